/*
 * Tracks attached screen views and no-network views, and moves through LOADING, UPDATE_REQUIRED,
 * UPDATE_AVAILABLE and READY. A screen attached during LOADING starts the bootstrap request. Each
 * failure marks the app offline and waits on retryManager before subscribing again. Success sets
 * up the bootstrap component, clears offline and compares the installed versionCode with the
 * bootstrap's minimum and latest versions. Views attached later get the UI of the current state,
 * and the request's results are handled on the main thread.
 */
package com.jalnenix.fiba.application

import android.app.Activity
import com.jalnenix.common.connectivity.network.advanced.RetryManager
import com.jalnenix.ffcommon.base.mvp.ScreenView
import com.jalnenix.ffcommon.base.mvp.application.ApplicationPresenter
import com.jalnenix.ffcommon.base.mvp.application.RootView
import com.jalnenix.ffcommon.base.navigation.OpenPlayStoreNavigationCommand
import com.jalnenix.ffcommon.base.offline.NoNetworkContract
import com.jalnenix.fiba.bootstrap.BootstrapApi
import io.swagger.client.model.Bootstrap
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber

/**
 * Loads the bootstrap, asks for an update when the app is older than it allows, and then shows
 * the content of every attached screen. While the server can't be reached, the no-network views
 * show, and their Retry loads again.
 */
class FibaApplicationPresenter(
    private val app: FibaApp,
    private val bootstrapApi: BootstrapApi,
    private val retryManager: RetryManager
) : ApplicationPresenter, NoNetworkContract.Presenter {

    /**
     * Insertion order is kept and duplicates are ignored, so last() and lastOrNull() pick the most
     * recently attached view.
     */
    private val views = LinkedHashSet<ScreenView>()
    private val noNetworkViews = LinkedHashSet<NoNetworkContract.View>()
    /**
     * Only set in load(), which returns early when it is non-null, so the request starts once per
     * presenter.
     */
    private var loading: Subscription? = null
    private var offline = false
    private var state = State.LOADING

    private enum class State { LOADING, UPDATE_REQUIRED, UPDATE_AVAILABLE, READY }

    override fun attachView(view: ScreenView) {
        views += view
        when (state) {
            State.LOADING -> load()
            State.UPDATE_REQUIRED -> (view as? RootView)?.showUpdateRequiredDialog()
            // Nothing shows yet; the view gets its content once ignoreUpdate() or openStore()
            // moves the state to READY.
            State.UPDATE_AVAILABLE -> Unit
            State.READY -> view.showContent()
        }
    }

    override fun detachView(view: ScreenView) {
        views -= view
    }

    override fun attachView(view: NoNetworkContract.View) {
        noNetworkViews += view
        // A view attached while offline shows the no-network state at once.
        if (offline) view.showNoNetwork(true)
    }

    override fun detachView(view: NoNetworkContract.View) {
        noNetworkViews -= view
    }

    override fun retry() {
        // The progress is cleared by setOffline(), which runs on the next failure or on success.
        noNetworkViews.forEach { it.showRetryInProgress(true) }
        retryManager.retry()
    }

    override fun openStore() {
        // With no attached Activity the store is not opened, but the update is still dismissed.
        views.filterIsInstance<Activity>().lastOrNull()?.let { OpenPlayStoreNavigationCommand(it).navigate() }
        // In UPDATE_REQUIRED the state stays, so the required-update dialog keeps blocking.
        if (state == State.UPDATE_AVAILABLE) ignoreUpdate()
    }

    override fun ignoreUpdate() {
        if (state == State.UPDATE_AVAILABLE) {
            state = State.READY
            // A copy is iterated, so a showContent() that attaches or detaches views doesn't
            // change the set being walked.
            views.toList().forEach { it.showContent() }
        }
    }

    private fun load() {
        if (loading != null) return
        loading = bootstrapApi.getBootstrap().toObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { error ->
                Timber.w(error, "The bootstrap could not be loaded.")
                // doOnError comes before retryWhen, so each failed attempt marks offline before
                // waiting to retry.
                setOffline(true)
            }
            .retryWhen { errors -> retryManager.retryWhenAvailable(errors).observeOn(AndroidSchedulers.mainThread()) }
            .subscribe({ onLoaded(it) }, { Timber.e(it) })
    }

    private fun setOffline(offline: Boolean) {
        this.offline = offline
        noNetworkViews.forEach {
            it.showRetryInProgress(false)
            it.showNoNetwork(offline)
        }
    }

    private fun onLoaded(bootstrap: Bootstrap) {
        app.initBootstrapComponent(bootstrap)
        setOffline(false)
        @Suppress("DEPRECATION")
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionCode
        val rootViews = views.filterIsInstance<RootView>()
        when {
            version < bootstrap.android.minimumVersion -> {
                state = State.UPDATE_REQUIRED
                rootViews.forEach { it.showUpdateRequiredDialog() }
            }
            // With no RootView attached no dialog could show, so the code falls through to READY.
            version < bootstrap.android.latestVersion && rootViews.isNotEmpty() -> {
                state = State.UPDATE_AVAILABLE
                rootViews.last().showUpdateAvailableDialog()
            }
            else -> {
                state = State.READY
                views.toList().forEach { it.showContent() }
            }
        }
    }
}
