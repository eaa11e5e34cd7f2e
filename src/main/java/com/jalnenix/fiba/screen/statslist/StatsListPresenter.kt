/*
 * Presenter that, once a view attaches, combines the interactor's feed stream with the ad loader's
 * stream. It then pushes each combined list to the view on the Android main thread.
 */
package com.jalnenix.fiba.screen.statslist

import com.jalnenix.ffcommon.base.mvp.BasePresenter
import com.jalnenix.ffcommon.base.mvp.MvpPresenter
import com.jalnenix.fiba.admob.AdmobLoader
import com.jalnenix.fiba.admob.insertAdOnLastPosition
import com.jalnenix.fiba.screen.gamecentre.ErrorLogAction
import rx.Observable
import rx.android.schedulers.AndroidSchedulers

class StatsListPresenter(
		private val interactor: StatsListContract.StatsListInteractor,
		private val admobLoader: AdmobLoader
) : BasePresenter<StatsListContract.View>(), MvpPresenter<StatsListContract.View> {

	override fun attachView(view: StatsListContract.View) {
		// The base attach runs before the subscription starts. combineLatest emits only after both
		// the feed and the ad stream have each emitted once, and again whenever either one emits.
		// Each result reads this.view at delivery time, so nothing is shown while no view is set.
		// Errors go to ErrorLogAction.
		super.attachView(view)
		// Loaded ads are appended after the stats items
		subscription.add(Observable.combineLatest(
				interactor.observeFeed(),
				admobLoader.loadAd()
		) { stats: List<Any>, ads ->
			stats.insertAdOnLastPosition(ads)
		}
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe({ list ->
					this.view?.showList(list)
				}, ErrorLogAction.INSTANCE))
	}
}
