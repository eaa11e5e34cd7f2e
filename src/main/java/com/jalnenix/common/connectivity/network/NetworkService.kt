package com.jalnenix.common.connectivity.network

import rx.Observable

/**
 * Tells whether the app can reach its server.
 */
interface NetworkService {
    /**
     * Emits the current availability at once, then each change.
     */
    fun observeAvailability(): Observable<Boolean>

    /**
     * Checks again now instead of at the next interval.
     */
    fun checkNow()
}
