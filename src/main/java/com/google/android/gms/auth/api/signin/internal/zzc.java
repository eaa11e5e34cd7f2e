/*
 * Sign-out entry point of the sign-in API: it logs the step, calls zze.zzbo with the client's
 * context, then hands a zzh operation to the client and returns that operation's pending status.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInApi;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public final class zzc implements GoogleSignInApi {
	public zzc() {
	}

	@Override
	public final PendingResult<Status> signOut(GoogleApiClient client) {
		Context context = client.getContext();
		zze.zzedl.zzb("Signing out");
		com.google.android.gms.auth.api.signin.internal.zze.zzbo(context);
		// The returned PendingResult resolves when zzi passes back the status sent by the service.
		return client.zze(new zzh(client));
	}
}
