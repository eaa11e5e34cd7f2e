/*
 * Parcelable creator that rebuilds a zzn from the layout written by zzn.writeToParcel. It reads
 * field headers until the end offset returned by zzd, keeping ids 1, 2 and 3 as the version, the
 * flags and the bundle.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.transition.ViewGroupUtilsApi14;

public final class zzm implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		// The loop below reads fields until the parcel position reaches this offset.
		int parcelStart = ViewGroupUtilsApi14.zzd(parcel);
		// Fields absent from the parcel keep these defaults: 0, 0 and null.
		int version = 0;
		int flags = 0;
		Bundle extras = null;

		while (parcel.dataPosition() < parcelStart) {
			int field = parcel.readInt();
			// The low 16 bits of the header hold the field id
			switch (65535 & field) {
			case 1:
				version = ViewGroupUtilsApi14.zzg(parcel, field);
				break;
			case 2:
				flags = ViewGroupUtilsApi14.zzg(parcel, field);
				break;
			case 3:
				extras = ViewGroupUtilsApi14.zzs(parcel, field);
				break;
			default:
				// Ids other than 1 to 3 go to zzb instead of being stored.
				ViewGroupUtilsApi14.zzb(parcel, field);
			}
		}

		// Called with the same end offset once the loop has read past the fields.
		ViewGroupUtilsApi14.zzaf(parcel, parcelStart);
		return new zzn(version, flags, extras);
	}

	@Override
	public final Object[] newArray(int count) {
		return new zzn[count];
	}
}
