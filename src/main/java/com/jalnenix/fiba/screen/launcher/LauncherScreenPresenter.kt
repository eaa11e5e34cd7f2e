/*
 * Leaves the launcher for the latest screen once Play services are ready and the ad step has
 * produced a value. servicesSubject carries the ready signal from the activity, and attachView
 * joins it with the ad stream, taking only the first combined value. If Play services are
 * unavailable, the launcher is closed with no navigation.
 */
package com.jalnenix.fiba.screen.launcher

import com.jalnenix.ffcommon.base.mvp.BasePresenter
import com.jalnenix.fiba.activity.lifecycle.LifecycleManager
import com.jalnenix.fiba.admob.AdmobLoader
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener
import com.jalnenix.fiba.navigation.backnavigation.NavigationManagerBackNavigationListener
import com.jalnenix.fiba.navigation.base.UriNavigationManager
import com.jalnenix.fiba.screen.latest.LatestScreenContract
import com.jalnenix.fiba.admob.AdmobModule
import javax.inject.Inject
import javax.inject.Named
import rx.Observable
import rx.functions.Func2
import rx.functions.Func4
import rx.subjects.PublishSubject
import timber.log.Timber

class LauncherScreenPresenter @Inject constructor(
	private val navigationManager: UriNavigationManager,
	private val lifecycleManager: LifecycleManager,
	@Named(AdmobModule.GENERAL) private val generalAdmobLoader: AdmobLoader,
	@Named(AdmobModule.CONTENT) private val contentAdmobLoader: AdmobLoader,
	@Named(AdmobModule.STATS) private val statsAdmobLoader: AdmobLoader,
	@Named(AdmobModule.GAMES) private val gamesAdmobLoader: AdmobLoader
) : BasePresenter<LauncherScreenContract.View>(), BackNavigationListener by NavigationManagerBackNavigationListener(navigationManager), LauncherScreenContract.Presenter {

	/**
	 * A PublishSubject keeps no past values, so a ready signal sent before attachView subscribes
	 * is not seen.
	 */
	private val servicesSubject = PublishSubject.create<Unit>()
	/**
	 * The four prefetches count as done once each has emitted, through take(1). startWith(Unit)
	 * makes this stream emit at once, so navigation does not wait for the prefetches.
	 */
	private val admobInitialization: Observable<Unit> = Observable.combineLatest(
		generalAdmobLoader.prefetch(),
		contentAdmobLoader.prefetch(),
		statsAdmobLoader.prefetch(),
		gamesAdmobLoader.prefetch(),
		Func4 { _, _, _, _ -> Unit }
	).take(1).startWith(Unit)

	override fun attachView(screenView: LauncherScreenContract.View) {
		super.attachView(screenView)
		// take(1) ends the chain after the first pair, so navigation happens at most once per
		// attached view.
		subscription.add(Observable.combineLatest(servicesSubject.asObservable(), admobInitialization, Func2 { _, _ -> Unit })
			.take(1)
			.compose(lifecycleManager.subscribeWhileResumed())
			.subscribe({
				navigationManager.navigate(object : LatestScreenContract.Configuration {})
				// Closing after navigate removes the launcher, so the new screen is not placed on
				// top of it.
				navigationManager.closeCurrentScreen()
			}) { e -> Timber.e(e) })
	}

	override fun onPlayServicesReady() {
		servicesSubject.onNext(Unit)
	}

	override fun onPlayServicesUnavailable() {
		Timber.e("Play services unavailable")
		// Closes the screen without going anywhere else, so the ready chain never fires.
		navigationManager.closeCurrentScreen()
	}
}
