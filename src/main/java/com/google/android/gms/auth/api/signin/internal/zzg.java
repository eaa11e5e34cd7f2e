/*
 * Callback for the zzf sign-in operation: when the service returns an account, it is saved through
 * the shared zzo store with the operation's options, and then the operation receives the result.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Status;

public final class zzg extends zza {
	public zzf zzefl;

	public zzg(zzf operation) {
		this.zzefl = operation;
	}

	@Override
	public final void zza(GoogleSignInAccount account, Status status) throws RemoteException {
		// A null account skips saving but still sets the result below, so the pending call
		// completes either way.
		if (account != null) {
			zzo.zzbp(this.zzefl.val$context).zza(this.zzefl.zzefk, account);
		}

		this.zzefl.setResult(new GoogleSignInResult(account, status));
	}
}
