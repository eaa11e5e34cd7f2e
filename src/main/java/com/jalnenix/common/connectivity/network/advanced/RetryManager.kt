package com.jalnenix.common.connectivity.network.advanced

import rx.Observable

/**
 * Failed loads wait here until they may try again.
 */
interface RetryManager {
    /**
     * For `retryWhen`: each error waits until a retry is asked for or the server is back.
     */
    fun retryWhenAvailable(errors: Observable<out Throwable>): Observable<*>

    /**
     * Asks every waiting load to try again.
     */
    fun retry()
}
