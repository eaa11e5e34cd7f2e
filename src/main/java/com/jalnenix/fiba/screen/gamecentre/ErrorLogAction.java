/*
 * Shared RxJava error callback that sends every throwable it receives to Timber's error log; one
 * static instance serves all users.
 */
package com.jalnenix.fiba.screen.gamecentre;

import rx.functions.Action1;

import timber.log.Timber;

public final class ErrorLogAction implements Action1<Throwable> {
	public static final ErrorLogAction INSTANCE = new ErrorLogAction();

	private ErrorLogAction() {
	}

	@Override
	public final void call(Throwable e) {
		Timber.e(e);
	}
}
