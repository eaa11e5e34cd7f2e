/*
 * Parcelable creator for SignInConfiguration. It reads field headers up to the end offset from
 * zzd, keeps id 2 as a string and id 5 as GoogleSignInOptions through that class's CREATOR, and
 * passes other ids to zzb.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.transition.ViewGroupUtilsApi14;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class zzx implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		int start = ViewGroupUtilsApi14.zzd(parcel);
		// Fields absent from the parcel stay null in the built configuration.
		String serverClientId = null;
		GoogleSignInOptions options = null;

		while (parcel.dataPosition() < start) {
			int field = parcel.readInt();
			// The low 16 bits of the header hold the field id
			switch (65535 & field) {
			case 2:
				serverClientId = ViewGroupUtilsApi14.zzq(parcel, field);
				break;
			case 5:
				options = ViewGroupUtilsApi14.zza(parcel, field, GoogleSignInOptions.CREATOR);
				break;
			default:
				ViewGroupUtilsApi14.zzb(parcel, field);
			}
		}

		// Called with the end offset after the loop has read past every field.
		ViewGroupUtilsApi14.zzaf(parcel, start);
		return new SignInConfiguration(serverClientId, options);
	}

	@Override
	public final Object[] newArray(int count) {
		return new SignInConfiguration[count];
	}
}
