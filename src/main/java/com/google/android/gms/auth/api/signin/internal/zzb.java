/*
 * Asynchronous loader tied to a set of API clients that counts completion signals with a
 * semaphore. Each zzaaw call adds one permit, and every start of loading first drops old permits
 * before forcing a new load.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;

import androidx.loader.content.AsyncTaskLoader;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.zzcx;

import java.util.Set;
import java.util.concurrent.Semaphore;

public final class zzb extends AsyncTaskLoader<Void> implements zzcx {
	public Set<GoogleApiClient> zzefj;
	// Released once per completed client, drained when loading restarts
	public Semaphore zzefi;

	@Override
	public final void onStartLoading() {
		// Draining before onForceLoad stops permits left from an earlier load from counting toward
		// this one.
		this.zzefi.drainPermits();
		this.onForceLoad();
	}

	public zzb(Context context, Set<GoogleApiClient> clients) {
		super(context);
		// Starts with zero permits, so nothing is counted until zzaaw is called.
		this.zzefi = new Semaphore(0);
		this.zzefj = clients;
	}

	@Override
	public final void zzaaw() {
		this.zzefi.release();
	}
}
