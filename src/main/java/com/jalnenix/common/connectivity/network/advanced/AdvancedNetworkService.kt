package com.jalnenix.common.connectivity.network.advanced

import android.content.Context
import android.net.ConnectivityManager
import com.jalnenix.common.connectivity.network.NetworkService
import java.util.concurrent.TimeUnit
import rx.Completable
import rx.Observable
import rx.subjects.PublishSubject

/**
 * Available when the device has a network and the server check passes; checked every
 * [intervalSeconds] while observed, and on [checkNow].
 */
class AdvancedNetworkService(
    context: Context,
    private val serverCheck: () -> Completable,
    private val intervalSeconds: Long
) : NetworkService {

    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val checkRequests = PublishSubject.create<Unit>()

    override fun observeAvailability(): Observable<Boolean> =
        Observable.merge(Observable.interval(0, intervalSeconds, TimeUnit.SECONDS).map { Unit }, checkRequests)
            .switchMap { check() }
            .distinctUntilChanged()

    override fun checkNow() {
        checkRequests.onNext(Unit)
    }

    private fun check(): Observable<Boolean> =
        if (connectivityManager.activeNetworkInfo?.isConnected == false) {
            Observable.just(false)
        } else {
            serverCheck().toObservable<Boolean>().defaultIfEmpty(true).onErrorReturn { false }
        }
}
