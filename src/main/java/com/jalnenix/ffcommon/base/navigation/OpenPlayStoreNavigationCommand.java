/*
 * Opens the store listing for the app's own package by sending an ACTION_VIEW intent for a market:
 * URI, which is built once in the constructor from the activity's package name.
 */
package com.jalnenix.ffcommon.base.navigation;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import timber.log.Timber;

public class OpenPlayStoreNavigationCommand extends ActivityNavigationCommand {

    public final String playStoreUrl;

    public OpenPlayStoreNavigationCommand(Activity activity) {
        super(activity);
        playStoreUrl = "market://details?id=" + activity.getPackageName();
    }

    @Override
    public void navigate() {
        // The activity comes from ActivityNavigationCommand and may be null; in that case navigate
        // does nothing.
        Activity activity = getActivity();
        if (activity != null) {
            Intent openPlayStoreIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(playStoreUrl));
            try {
                activity.startActivity(openPlayStoreIntent);
            } catch (ActivityNotFoundException anfe) {
                Timber.e("%s can't be handled.", playStoreUrl);
            }
        }
    }
}
