package com.jalnenix.common.connectivity.network.advanced

import com.jalnenix.common.connectivity.network.NetworkService
import rx.Observable
import rx.subjects.PublishSubject

class DefaultRetryManager(private val networkService: NetworkService) : RetryManager {

    private val retries = PublishSubject.create<Unit>()

    override fun retryWhenAvailable(errors: Observable<out Throwable>): Observable<*> =
        errors.switchMap {
            Observable.merge(retries, networkService.observeAvailability().skip(1).filter { it }.map { Unit }).take(1)
        }

    override fun retry() {
        retries.onNext(Unit)
        networkService.checkNow()
    }
}
