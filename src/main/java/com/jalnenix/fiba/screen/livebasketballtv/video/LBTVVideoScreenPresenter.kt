/*
 * Decides, once the view is bound, whether the stored authentication token is still valid. If it
 * is, the presenter requests a partner access token and then streaming info for the configured
 * video. Otherwise it opens a web authentication screen, whose result comes back through
 * onAuthenticationTokenReceived or onAuthFailedOrCanceled. The access-token request runs on the IO
 * scheduler and is chained by flatMap into the live or VOD info call, then mapped to a URL string
 * and delivered on the main thread. The player's error listener is registered in
 * setVideoEventEmitter and removed in detachView.
 */
package com.jalnenix.fiba.screen.livebasketballtv.video

import com.brightcove.player.event.EventEmitter
import com.brightcove.player.event.EventType
import com.jalnenix.ffcommon.base.mvp.ConfigurablePresenter
import com.jalnenix.fiba.api.custom.LBTVApi
import com.jalnenix.fiba.model.LBTVAuthenticationToken
import com.jalnenix.fiba.model.stream.LBTVStreamingInfo
import com.jalnenix.fiba.model.vod.VodLaunchInfo
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener
import com.jalnenix.fiba.navigation.base.UriNavigationCommand
import com.jalnenix.fiba.screen.webview.webpage.WebPageScreenContract
import com.jalnenix.fiba.storage.settings.UserSettings
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.Subscriptions
import timber.log.Timber

class LBTVVideoScreenPresenter(
    private val userSettings: UserSettings,
    configuration: LBTVVideoScreenContract.Configuration,
    private val backNavigationListener: BackNavigationListener,
    private val webAuthNavigationCommand: UriNavigationCommand,
    private val liveVideoApi: LBTVApi,
    private val liveVideoApiIOutletKey: String,
    private val liveVideoApiIReferer: String,
    private val tvAuthConfig: WebPageScreenContract.Configuration
) : ConfigurablePresenter<LBTVVideoScreenContract.Configuration, LBTVVideoScreenContract.View>(configuration),
    LBTVVideoScreenContract.Presenter, BackNavigationListener {
    /**
     * Starts as an already-unsubscribed subscription, so calling unsubscribe before any request
     * has run does nothing harmful.
     */
    private var streamingUrlSubscription: Subscription = Subscriptions.unsubscribed()
    /**
     * Handle returned by the emitter's on(), kept so the same error listener can be removed later.
     */
    private var listenerToken: Int? = null
    private var emitter: EventEmitter? = null

    override fun detachView(view: LBTVVideoScreenContract.View) {
        super.detachView(view)
        // Stops the token and streaming-info requests still in flight.
        streamingUrlSubscription.unsubscribe()
        // Removes the error listener only if setVideoEventEmitter ran; before that both fields are
        // null and this line does nothing.
        listenerToken?.let { emitter?.off(EventType.ERROR, it) }
    }

    override fun onViewBinded() {
        // Counts as valid only when expireTs is still in the future; a missing token gives false.
        // For example, expireTs 1000 ms ahead of now leaves a positive difference.
        val validAuthTokenExists =
            userSettings.authenticationToken?.let { it.expireTs - System.currentTimeMillis() > 0 } ?: false
        if (validAuthTokenExists) {
            // The !! relies on the check above having found a non-null token.
            obtainStreamingUrl(userSettings.authenticationToken?.token!!)
        } else {
            Timber.d("Streaming token is absent or expired: start authentication flow.")
            webAuthNavigationCommand.navigate(tvAuthConfig)
        }
    }

    private fun obtainStreamingUrl(authenticationToken: String) {
        Timber.d("ObtainStreamingUrl with video id:${configuration.videoId}, isLive: ${configuration.isLive}")

        // Cancels any earlier chain, so a repeated call, such as one after re-authentication,
        // cannot deliver two URLs to the view.
        streamingUrlSubscription.unsubscribe()
        view?.onLoading()
        // The scope becomes "livestream:<videoId>" or "vod:<videoId>" depending on isLive; for a
        // VOD video with id 42 it is "vod:42".
        val authTokenObservable = liveVideoApi.getAuthorizationToken(
            partnerOutletKey = liveVideoApiIOutletKey,
            authorization = authenticationToken.tokenToBearer(),
            iReferer = liveVideoApiIReferer,
            grantType = "client_credentials",
            scope = "${if (configuration.isLive) "livestream" else "vod"}:${configuration.videoId}"
        ).subscribeOn(Schedulers.io())

        // Both branches send the access token from the first response as a Bearer header on the
        // second call, and flatMap makes the info request wait for that token.
        val streamingUrlObservable = if (configuration.isLive) {
            authTokenObservable
                .flatMap {
                    liveVideoApi.getLiveStreamingInfo(
                        partnerOutletKey = liveVideoApiIOutletKey,
                        videoId = configuration.videoId,
                        authorization = it.accessToken.tokenToBearer(),
                        iReferer = liveVideoApiIReferer
                    )
                }
                .map { it.streamingInfoMapping() }
        } else {
            authTokenObservable
                .flatMap {
                    liveVideoApi.getVodLaunchInfo(
                        partnerOutletKey = liveVideoApiIOutletKey,
                        videoId = configuration.videoId,
                        authorization = it.accessToken.tokenToBearer(),
                        iReferer = liveVideoApiIReferer
                    )
                }.map { it.vodInfoMapping() }
        }

        streamingUrlSubscription = streamingUrlObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // The mapping functions return an empty string when any level of the response
                    // is missing, so a blank value means there is no playable URL.
                    if (it.isNotBlank()) {
                        view?.onVideoUrlReceived(it, configuration.isLive)
                        view?.onLoaded()
                    } else {
                        Timber.d("Livestream launch info has no streaming url.")
                        view?.onError()
                    }
                },
                {
                    // A failure in either the token request or the info request ends here and is
                    // shown as an error.
                    Timber.d(it)
                    view?.onError()
                }
            )
    }

    private fun String.tokenToBearer() = "Bearer $this"

    override fun onBackButtonClicked() = backNavigationListener.onBackButtonClicked()

    /**
     * Saves the received token in settings so onViewBinded can check it on a later binding, then
     * requests the stream with it.
     */
    override fun onAuthenticationTokenReceived(token: String) {
        userSettings.authenticationToken = LBTVAuthenticationToken(token)
        obtainStreamingUrl(token)
    }

    /**
     * A failed or canceled authentication leaves the screen through the same back navigation as
     * the back button.
     */
    override fun onAuthFailedOrCanceled() {
        onBackButtonClicked()
    }

    override fun setVideoEventEmitter(eventEmitter: EventEmitter) {
        // Player error events are reported to the view the same way as failed requests.
        listenerToken = eventEmitter.on(EventType.ERROR) {
            view?.onError()
        }
        this.emitter = eventEmitter
    }

    // Prefers the "hlshdsec" launcher, falling back to the first one
    private fun LBTVStreamingInfo?.streamingInfoMapping() =
        this?.launchInfo?.streamLauncher?.run { find { it.playerAlias == "hlshdsec" } ?: getOrNull(0) }?.url ?: ""

    // Picks the content with the highest bitrate of the first video
    private fun VodLaunchInfo?.vodInfoMapping() = this?.videos?.video
        ?.getOrNull(0)
        ?.media
        ?.content
        ?.sortedByDescending { it.bitrate }
        ?.getOrNull(0)
        ?.url ?: ""
}
