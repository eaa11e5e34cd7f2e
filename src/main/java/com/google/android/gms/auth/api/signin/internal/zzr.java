/*
 * Binder stub for the revocation service. onTransact first lets zza handle a transaction, then
 * serves code 1 by revoking access for the stored account, or clearing the default account when
 * none is stored, and code 2 by clearing the local zzo cache. Both codes first call zzabe, which
 * throws SecurityException for callers that fail its UID check. The stub casts itself to zzw to
 * reach the context and that check.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.zzee;

public abstract class zzr extends zzee implements IInterface {
	@Override
	public boolean onTransact(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
		// If the base class handles the code, its answer stands and the switch is skipped.
		if (this.zza(code, parcel, reply, flags)) {
			return true;
		} else {
			switch (code) {
			case 1:
				// Revoke access for the stored account, or clear the default account if none is stored
				zzw service1 = (zzw) this;
				service1.zzabe();
				zzz storage = zzz.zzbr(service1.mContext);
				GoogleSignInAccount account = storage.zzabh();
				// With no stored account there are no stored options, so the client is built with
				// the defaults.
				GoogleSignInOptions signInOptions = GoogleSignInOptions.DEFAULT_SIGN_IN;
				if (account != null) {
					signInOptions = storage.zzabi();
				}

				GoogleApiClient apiClient = (new GoogleApiClient.Builder(service1.mContext))
						.addApi(Auth.GOOGLE_SIGN_IN_API, signInOptions).build();

				try {
					// blockingConnect blocks this binder thread. If the connection fails, nothing
					// is revoked, yet the transaction still returns true.
					if (apiClient.blockingConnect().isSuccess()) {
						if (account != null) {
							Context context = apiClient.getContext();
							zze.zzedl.zzb("Revoking access");
							zze.zzbo(context);
							apiClient.zze(new zzj(apiClient));
						} else {
							apiClient.clearDefaultAccountAndReconnect();
						}
					}

					return true;
				} finally {
					// The temporary client is disconnected whether the steps above succeed or
					// throw.
					apiClient.disconnect();
				}
			case 2:
				// Forget the locally stored sign-in
				zzw service = (zzw) this;
				service.zzabe();
				zzo.zzbp(service.mContext).clear();
				return true;
			default:
				// Unknown codes return false, so Binder treats them as unhandled.
				return false;
			}
		}
	}

	public zzr() {
		// Registers the descriptor so that queryLocalInterface returns this object to callers in
		// the same process.
		this.attachInterface(this, "com.google.android.gms.auth.api.signin.internal.IRevocationService");
	}
}
