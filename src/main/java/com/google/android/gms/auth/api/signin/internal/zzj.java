/*
 * Revoke-access operation, queued by zzr: zza calls the service's zzc with a zzk callback and the
 * client's zzedm options, and a failure status serves as the result itself.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public final class zzj extends zzl {
	@Override
	public final Result zzb(Status status) {
		// Status is the result type, so no wrapping is needed.
		return status;
	}

	@Override
	public final void zza(Api.zzb client) throws RemoteException {
		zzd client1;
		((zzu) (client1 = (zzd) client).zzakc()).zzc(new zzk(this), client1.zzedm);
	}

	public zzj(GoogleApiClient client) {
		super(client);
	}
}
