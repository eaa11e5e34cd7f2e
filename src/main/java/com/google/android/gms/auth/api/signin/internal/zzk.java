/*
 * Callback that completes a zzj revoke operation with the status the service passes to zzk.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class zzk extends zza {
	public zzj zzefn;

	public zzk(zzj operation) {
		this.zzefn = operation;
	}

	@Override
	public final void zzk(Status status) throws RemoteException {
		// Resolves the pending result of the revoke queued in zzr.
		this.zzefn.setResult(status);
	}
}
