/*
 * Client-side proxy for the sign-in service. Each of its three methods writes the callback binder
 * and the sign-in options into a parcel from zzaz, then sends it with a transaction code: 101 for
 * sign-in (zzf), 102 for sign-out (zzh) and 103 for revoke (zzj).
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.internal.zzed;
import com.google.android.gms.internal.zzef;

public final class zzv extends zzed implements zzu {
	public zzv(IBinder binder) {
		// The descriptor must match the one the service side checks.
		super(binder, "com.google.android.gms.auth.api.signin.internal.ISignInService");
	}

	@Override
	public final void zza(zzs callbacks, GoogleSignInOptions options) throws RemoteException {
		Parcel parcel = this.zzaz();
		// Callback first, then options: the service must read them in this order.
		zzef.zza(parcel, callbacks);
		zzef.zza(parcel, options);
		this.zzb(101, parcel);
	}

	@Override
	public final void zzb(zzs callbacks, GoogleSignInOptions options) throws RemoteException {
		Parcel parcel = this.zzaz();
		zzef.zza(parcel, callbacks);
		zzef.zza(parcel, options);
		// Same layout as 101; only the code tells the service to sign out.
		this.zzb(102, parcel);
	}

	@Override
	public final void zzc(zzs callbacks, GoogleSignInOptions options) throws RemoteException {
		Parcel parcel = this.zzaz();
		zzef.zza(parcel, callbacks);
		zzef.zza(parcel, options);
		// Same layout again, with code 103 selecting revoke.
		this.zzb(103, parcel);
	}
}
