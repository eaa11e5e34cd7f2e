/*
 * Remote sign-in operation that carries the caller's context and sign-in options. zza sends the
 * options to the connected service with a zzg callback, and zzb builds the result used when the
 * call fails.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public final class zzf extends zzl {
	public final Context val$context;
	public final GoogleSignInOptions zzefk;

	public zzf(GoogleApiClient client, Context context, GoogleSignInOptions options) {
		super(client);
		this.val$context = context;
		this.zzefk = options;
	}

	@Override
	public final Result zzb(Status status) {
		// A failure result has no account, only the status.
		return new GoogleSignInResult(null, status);
	}

	/**
	 * Casts the client to zzd and its zzakc() service to zzu. zzg later saves the returned account
	 * using this operation's context and options.
	 */
	@Override
	public final void zza(Api.zzb client) throws RemoteException {
		((zzu) ((zzd) client).zzakc()).zza(new zzg(this), this.zzefk);
	}
}
