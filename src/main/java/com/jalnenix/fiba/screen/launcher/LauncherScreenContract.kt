/*
 * Pairs the launcher's root view with a presenter told whether Play services are ready or
 * unavailable.
 */
package com.jalnenix.fiba.screen.launcher

import com.jalnenix.ffcommon.base.mvp.MvpPresenter
import com.jalnenix.ffcommon.base.mvp.application.RootView

interface LauncherScreenContract {

	interface View : RootView

	interface Presenter : MvpPresenter<LauncherScreenContract.View> {
		fun onPlayServicesReady()

		fun onPlayServicesUnavailable()
	}
}
