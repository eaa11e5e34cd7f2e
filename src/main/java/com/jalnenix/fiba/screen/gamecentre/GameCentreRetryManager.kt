package com.jalnenix.fiba.screen.gamecentre

import rx.Observable
import rx.subjects.PublishSubject

/**
 * One per screen: the presenter, the loading interactor and the tabs share it.
 */
class GameCentreRetryManager : GameCentreContract.RetryManager {

	private val requests = PublishSubject.create<Any>()

	override fun requestUpdate() {
		requests.onNext(Unit)
	}

	override fun observeRequests(): Observable<Any> = requests.asObservable()
}
