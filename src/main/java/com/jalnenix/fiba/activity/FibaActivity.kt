/*
 * Base activity that connects each screen to the app's dependency graph and passes UI events to
 * its presenters. onCreate builds an AppPresenterComponent from the application component, injects
 * the activity and starts the no-network view before the superclass runs. onDestroy stops that
 * view and detaches a side-navigation presenter. Loading-state callbacks go to a LoadingView found
 * in the layout, while menu, up and back presses are routed by which listener interfaces the
 * screen presenter implements. The update dialogs come from the component, so
 * appPresenterComponent must be assigned before they are shown.
 */
package com.jalnenix.fiba.activity

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View

import androidx.annotation.LayoutRes

import com.fiba.wwc.R
import com.jalnenix.ffcommon.base.activity.MvpActivity
import com.jalnenix.ffcommon.base.mvp.MvpPresenter
import com.jalnenix.ffcommon.base.mvp.application.ApplicationPresenter
import com.jalnenix.ffcommon.base.navigation.sidenavigation.NavigationContract
import com.jalnenix.fiba.application.AppPresenterComponent
import com.jalnenix.fiba.application.AppPresenterModule
import com.jalnenix.fiba.application.FibaApp
import com.jalnenix.fiba.ext.withFont
import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener
import com.jalnenix.fiba.navigation.upnavigation.UpNavigationListener
import com.jalnenix.fiba.notification.FibaNotificationManager
import com.jalnenix.fiba.notification.InAppNotifier
import com.jalnenix.fiba.view.loadingview.FibaLoadingFrameLayout
import com.jalnenix.fiba.view.loadingview.LoadingView
import com.pushwoosh.Pushwoosh

import javax.inject.Inject
import timber.log.Timber

abstract class FibaActivity : MvpActivity<Any, MvpPresenter<*>>(), LoadingView {

  /**
   * This is assigned in onCreate, and reading it earlier throws
   * UninitializedPropertyAccessException.
   */
  lateinit var appPresenterComponent: AppPresenterComponent

  @JvmField
  var pushEnabled = true
  /**
   * It is filled by appPresenterComponent.inject in onCreate, and the safe calls in onStart and
   * onStop do nothing while it is null.
   */
  @JvmField
  @Inject
  var inAppNotifier: InAppNotifier? = null

  override fun getApplicationPresenter(): ApplicationPresenter {
    return applicationPresenter ?: throw NullPointerException(
        "Application presenter is not injected.")
  }

  @LayoutRes
  override fun getRootLayout(): Int = R.layout.screen_splash

  /**
   * The view is looked up again on every call. If the layout has no view with id loading_view,
   * this throws RuntimeException, and if that view does not implement LoadingView, the cast throws
   * ClassCastException.
   */
  open fun getLoadingViewDelegate(): LoadingView =
    (findViewById<View>(R.id.loading_view) ?: throw RuntimeException(
        "The instance of ${FibaLoadingFrameLayout::class} is not find in the layout.")) as LoadingView

  override fun onCreate(savedInstanceState: Bundle?) {
    Timber.i("OnCreate: " + javaClass.simpleName)
    // The component is built and injection is done before super.onCreate, so the injected fields
    // are already set while the superclass's creation steps run.
    appPresenterComponent = FibaApp.get(this).applicationComponent.with(AppPresenterModule(this))
    appPresenterComponent.inject(this)
    appPresenterComponent.provideNoNetworkView().onCreate()
    super.onCreate(savedInstanceState)
    // Subclasses clear pushEnabled before this point to skip push registration, and so does the
    // user who has turned all notifications off.
    if (pushEnabled && appPresenterComponent.provideNotificationManager()
            .getSubscription(FibaNotificationManager.ALL_NOTIFICATIONS)?.isSubscribed == true) {
      Pushwoosh.getInstance().registerForPushNotifications()
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    appPresenterComponent.provideNoNetworkView().onDestroy()

    val screenPresenter = screenPresenter
    if (screenPresenter is NavigationContract.Presenter) {
      screenPresenter.detachView()
    }
  }

  final override fun setTitle(title: CharSequence?) {
    super.setTitle(title?.withFont(R.font.roboto_medium, this))
  }

  final override fun setTitle(titleId: Int) {
    setTitle(getString(titleId))
  }

  override fun onError() {
    getLoadingViewDelegate().onError()
  }

  override fun onLoaded() {
    getLoadingViewDelegate().onLoaded()
  }

  override fun onLoading() {
    getLoadingViewDelegate().onLoading()
  }

  override fun onNoData() {
    getLoadingViewDelegate().onNoData()
  }

  override fun bindViews() {
    val root = window.decorView.rootView
    // requestApplyInsets exists only from API 20 (KITKAT_WATCH), so older devices ask for the
    // inset pass through requestFitSystemWindows.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
      root.requestApplyInsets()
    } else {
      root.requestFitSystemWindows()
    }
  }

  override fun onOptionsItemSelected(item: MenuItem?): Boolean {
    if (item != null) {
      val screenPresenter = screenPresenter
      // The order matters here. A side-navigation presenter consumes every item, including home,
      // before the up case is checked. If onUpClicked returns false, or no branch returns, the
      // item falls through to the superclass.
      when {
        screenPresenter is NavigationContract.Presenter -> {
          screenPresenter.processMenuItem(item.itemId)
          return true
        }
        screenPresenter is UpNavigationListener && item.itemId == android.R.id.home -> {
          val handled = screenPresenter.onUpClicked()
          if (handled) return true
        }
        else -> {
          Timber.e("Up navigation is not consumed by preseneter")
        }
      }
    }
    return super.onOptionsItemSelected(item)
  }

  override fun onResume() {
    super.onResume()
    val screenPresenter = screenPresenter
    if (screenPresenter is BottomNavigationContract.Presenter) {
      screenPresenter.invalidateMenu()
    }
  }

  override fun onStart() {
    Timber.i("OnStart: " + javaClass.simpleName)
    super.onStart()
    inAppNotifier?.onStart()
  }

  override fun onStop() {
    super.onStop()
    inAppNotifier?.onStop()
  }

  override fun onBackPressed() {
    val screenPresenter = screenPresenter
    // super.onBackPressed is never called, so the default back behaviour happens only if a
    // listener performs it. When no presenter listens, the press is only logged.
    when {
      screenPresenter is BackNavigationListener -> screenPresenter.onBackButtonClicked()
      applicationPresenter is BackNavigationListener -> (applicationPresenter as BackNavigationListener).onBackButtonClicked()
      else -> Timber.e("Back navigation is required but no listeners assigned.")
    }
  }

  override fun showUpdateAvailableDialog() {
    appPresenterComponent.provideSoftUpdateDialog().show()
  }

  override fun showUpdateRequiredDialog() {
    appPresenterComponent.provideForceUpdateDialog().show()
  }

  /**
   * Resolves a configuration object. A Uri goes through uriConverter, and null falls back to
   * defaultConfig, which throws IllegalArgumentException unless the caller supplies one. Any other
   * Parcelable is cast unchecked, so the wrong type fails only later, with ClassCastException
   * where the result is used.
   */
  @Suppress("UNCHECKED_CAST")
  fun <ConfigurationType> prepareConfiguration(
      rawConfig: Parcelable?,
      uriConverter: (Uri) -> ConfigurationType,
      defaultConfig: () -> ConfigurationType = { throw IllegalArgumentException() }
  ): ConfigurationType = when (rawConfig) {
    is Uri -> uriConverter(rawConfig)
    null -> defaultConfig()
    else -> rawConfig as ConfigurationType
  }
}
