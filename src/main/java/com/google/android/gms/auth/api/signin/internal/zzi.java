/*
 * Callback that completes a zzh sign-out operation with the status the service sends back.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class zzi extends zza {
	public zzh zzefm;

	public zzi(zzh operation) {
		this.zzefm = operation;
	}

	@Override
	public final void zzj(Status status) throws RemoteException {
		// Completes the pending result returned by zzc.signOut.
		this.zzefm.setResult(status);
	}
}
