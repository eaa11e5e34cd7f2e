/*
 * Splash activity that checks Google Play services and reports the result to its presenter. The
 * check runs in onResume. If the presenter is not injected yet, a flag defers the check to
 * showContent. When the build flag does not require Play services, the check is skipped and the
 * presenter is still told that services are ready. A failed check shows the library's error
 * dialog, and cancelling that dialog reports the services as unavailable.
 */
package com.jalnenix.fiba.screen.launcher

import android.os.Bundle
import android.os.Parcelable
import com.fiba.wwc.R
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder
import com.jalnenix.fiba.BuildConfig
import com.jalnenix.fiba.activity.FibaActivity
import timber.log.Timber

class LauncherScreenActivity : FibaActivity(), LauncherScreenContract.View {

	private var playServicesCheckRequired: Boolean = false

	override fun getContentLayout(): Int = R.layout.screen_splash

	override fun getRootLayout(): Int = R.layout.screen_splash

	override fun onCreate(savedInstanceState: Bundle?) {
		// Set before super.onCreate, so the value is already in place during the base class's
		// creation.
		pushEnabled = false
		super.onCreate(savedInstanceState)
	}

	override fun createScreenComponent(componentBuilder: ActivityComponentBuilder, screenArguments: Parcelable?): Any {
		return (componentBuilder as LauncherScreenComponent.Builder)
			.activityModule(LauncherScreenModule(this))
			.build()
	}

	override fun inject(activityComponent: Any) {
		(activityComponent as LauncherScreenComponent).injectMembers(this)
	}

	override fun onResume() {
		super.onResume()
		// Without a presenter the result would have nowhere to go, so the check waits for
		// showContent.
		if (screenPresenter == null) {
			playServicesCheckRequired = true
		}
		else {
			checkPlayServices()
		}
	}

	override fun showContent() {
		super.showContent()
		if (playServicesCheckRequired) {
			checkPlayServices()
		}
	}

	private fun checkPlayServices() {
		if (BuildConfig.GOOGLE_PLAY_SERVICES_REQUIRED) {
			// Any result other than SUCCESS, such as missing or outdated services, goes to the
			// error dialog.
			val availability = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this)
			if (availability == ConnectionResult.SUCCESS) {
				onPlayServicesReady(skipped = false)
			}
			else {
				// Request code 0; the lambda is the dialog's cancel listener.
				GoogleApiAvailability.getInstance()
					.getErrorDialog(this, availability, 0) {
						(screenPresenter as? LauncherScreenContract.Presenter)?.onPlayServicesUnavailable()
					}
					.show()
			}
		}
		else {
			onPlayServicesReady(skipped = true)
		}
	}

	private fun onPlayServicesReady(skipped: Boolean) {
		if (skipped) {
			// Logged only when the check is skipped, and the ready signal still follows.
			Timber.w("GooglePlayServicesAvailable check skipped because of specific flavor.")
		}
		(screenPresenter as? LauncherScreenContract.Presenter)?.onPlayServicesReady()
	}
}
