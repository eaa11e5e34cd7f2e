// Stand-in for Google Play services base: GoogleApiAvailability, answering from the device's installed packages.
package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class GoogleApiAvailability {
    private static final String GOOGLE_PLAY_SERVICES_PACKAGE = "com.google.android.gms";
    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isGooglePlayServicesAvailable(Context context) {
        try {
            // Only whether the package is installed and enabled is checked. The real method can
            // also report other results, such as an outdated version needing an update, which this
            // stub never returns.
            PackageInfo info = context.getPackageManager().getPackageInfo(GOOGLE_PLAY_SERVICES_PACKAGE, 0);
            boolean disabled = info.applicationInfo != null && !info.applicationInfo.enabled;
            return disabled ? ConnectionResult.SERVICE_DISABLED : ConnectionResult.SUCCESS;
        } catch (PackageManager.NameNotFoundException e) {
            return ConnectionResult.SERVICE_MISSING;
        }
    }

    /** Returns null for SUCCESS; requestCode is unused here (nothing to resolve on this host). */
    public Dialog getErrorDialog(Activity activity, int errorCode, int requestCode,
                                 DialogInterface.OnCancelListener cancelListener) {
        if (errorCode == ConnectionResult.SUCCESS) return null;
        String message = errorCode == ConnectionResult.SERVICE_DISABLED
                ? "This app won't work unless you enable Google Play services."
                : "This app won't run without Google Play services, which are missing from your phone.";
        // The real dialog offers a button that starts the fix, such as opening the store. This one
        // can only be cancelled.
        return new AlertDialog.Builder(activity)
                .setTitle("Google Play services")
                .setMessage(message)
                .setCancelable(true)
                .setOnCancelListener(cancelListener)
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.cancel())
                .create();
    }
}
