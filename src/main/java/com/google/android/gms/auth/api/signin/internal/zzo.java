/*
 * Process-wide cache of the default signed-in account and its options, backed by zzz storage. zzbp
 * returns one shared instance, zza saves a new account to both storage and memory, and clear
 * empties both.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;

import androidx.transition.ViewGroupUtilsApi14;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class zzo {
	public static zzo zzefp;
	public zzz zzefq;
	public GoogleSignInAccount zzefr;
	public GoogleSignInOptions zzefs;

	public static zzo zzbp(Context context) {
		synchronized (zzo.class) {
			// The application context is used so the singleton does not keep the caller's
			// shorter-lived context.
			context = context.getApplicationContext();

			synchronized (zzo.class) {
				// Created on the first call only, and later calls ignore their context.
				if (zzefp == null) {
					zzefp = new zzo(context);
				}

				return zzefp;
			}
		}
	}

	public final synchronized void clear() {
		zzz storage = this.zzefq;
		// The storage lock zzegg guards the shared preferences zzegh while they are cleared.
		storage.zzegg.lock();
		try {
			// apply() updates the in-memory preferences at once and writes them to disk in the
			// background.
			storage.zzegh.edit().clear().apply();
		} finally {
			storage.zzegg.unlock();
		}
		this.zzefr = null;
		this.zzefs = null;
	}

	public final synchronized void zza(GoogleSignInOptions options, GoogleSignInAccount account) {
		zzz storage = this.zzefq;
		// Both must be non-null before anything is stored.
		ViewGroupUtilsApi14.checkNotNull2(account);
		ViewGroupUtilsApi14.checkNotNull2(options);
		storage.zzo("defaultGoogleSignInAccount", account.zzeek);
		storage.zza(account, options);
		this.zzefr = account;
		this.zzefs = options;
	}

	public zzo(Context context) {
		// Loads the stored account and options at construction, so a new process sees the last
		// saved sign-in.
		this.zzefq = zzz.zzbr(context);
		this.zzefr = this.zzefq.zzabh();
		this.zzefs = this.zzefq.zzabi();
	}
}
