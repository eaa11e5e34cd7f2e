/*
 * Parcelable value holding a version code, an int zzefo and a Bundle. writeToParcel writes them as
 * fields 1, 2 and 3 between a header mark from zze and a closing zzah call, and CREATOR reads the
 * same ids back.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.transition.ViewGroupUtilsApi14;

import com.google.android.gms.internal.zzbej;

public final class zzn extends zzbej {
	/**
	 * zzm's field ids must match the ids written in writeToParcel.
	 */
	public static final Parcelable.Creator<zzn> CREATOR = new zzm();

	public int versionCode;
	public int zzefo;
	public Bundle mBundle;

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		// This position must go to zzah after all fields are written.
		int headerPosition = ViewGroupUtilsApi14.zze(parcel);
		ViewGroupUtilsApi14.zzc(parcel, 1, this.versionCode);
		ViewGroupUtilsApi14.zzc(parcel, 2, this.zzefo);
		ViewGroupUtilsApi14.zza(parcel, 3, this.mBundle);
		ViewGroupUtilsApi14.zzah(parcel, headerPosition);
	}

	public zzn(int versionCode, int zzefo, Bundle bundle) {
		this.versionCode = versionCode;
		this.zzefo = zzefo;
		this.mBundle = bundle;
	}
}
