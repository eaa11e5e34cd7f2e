/*
 * Concrete revocation service that holds the context used by zzr. zzabe rejects binder calls whose
 * UID fails the com.google.android.gms.common.zzo.zzf check.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;
import android.os.Binder;

public final class zzw extends zzr {
	public final Context mContext;

	public zzw(Context context) {
		this.mContext = context;
	}

	public final void zzabe() {
		// Binder.getCallingUid reports the caller only while a transaction is being handled, so
		// zzabe must run inside onTransact.
		if (!com.google.android.gms.common.zzo.zzf(this.mContext, Binder.getCallingUid())) {
			int callingUid = Binder.getCallingUid();
			throw new SecurityException((new StringBuilder(52)).append("Calling UID ").append(callingUid)
					.append(" is not Google Play services.").toString());
		}
	}
}
