/*
 * Drives the article screen. On attach it loads the article profile for the configured id and an
 * ad, and pushes the results to the view on the main thread. While a profile arrives, it stores
 * the share message and article meta, which later share clicks read. Back, up, URL and bottom menu
 * calls are passed on to the injected listeners, manager and bottom presenter.
 */
package com.jalnenix.fiba.screen.article

import android.content.res.Resources

import androidx.core.net.toUri

import com.nytimes.android.external.store.base.impl.Store
import com.jalnenix.common.social.sharing.Shareable
import com.jalnenix.common.social.sharing.ShareableMessage
import com.jalnenix.common.social.sharing.SharingProvider
import com.jalnenix.ffcommon.base.mvp.ConfigurablePresenter
import com.jalnenix.fiba.admob.AdmobLoader
import com.jalnenix.fiba.admob.toIdentifiable
import com.jalnenix.fiba.analytics.FibaAnalyticsTracker
import com.jalnenix.fiba.extensions.toSharingMessage
import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.navigation.BottomNavigationPresenter
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener
import com.jalnenix.fiba.navigation.base.UriNavigationManager
import com.jalnenix.fiba.navigation.upnavigation.UpNavigationListener

import io.swagger.client.model.Article
import io.swagger.client.model.ArticleProfile

import rx.Observable
import rx.android.schedulers.AndroidSchedulers

import timber.log.Timber

class ArticleScreenPresenter(
 config: ArticleScreenConfiguration,
 private val backNavigationListener: BackNavigationListener,
 private val articleStore: Store<ArticleProfile, String>,
 private val navigationManager: UriNavigationManager,
 private val sharingProvider: SharingProvider,
 private val analyticsTracker: FibaAnalyticsTracker,
 private val upNavigationListener: UpNavigationListener,
 private val res: Resources,
 private val adLoader: AdmobLoader,
 private val bottomNavigationPresenter: BottomNavigationPresenter
) : ConfigurablePresenter<ArticleScreenConfiguration, ArticleScreenContract.View>(config),
  ArticleScreenContract.Presenter,
  BackNavigationListener,
  UpNavigationListener,
  BottomNavigationContract.Presenter{

  /**
   * Set in doOnNext when a profile arrives. Until then it stays null, so onShareClicked only logs
   * a warning.
   */
  private var sharingMessage: Shareable? = null

  /**
   * Meta of the latest profile; its title labels the share analytics event.
   */
  private var article: Article? = null

  init {
    // Set at construction, before any bottom view can attach through attachBottomView.
    bottomNavigationPresenter.selectedItemId = -1
  }

  override fun attachView(view: ArticleScreenContract.View) {
    super.attachView(view)
    // Loading is shown before the combined load starts. The error branch calls onError, and
    // onPageLoaded later calls onLoaded.
    this.view?.onLoading()
    // combineLatest emits only after both the store and the ad loader have emitted once, then
    // again whenever either emits. The doOnNext side effects run for each profile emission.
    subscription.add(Observable.combineLatest(
     articleStore.get(configuration.articleId).doOnNext { profile ->
      val sharableMessage = ShareableMessage()
      // A missing shareLink leaves url null, but sharingMessage is still set; the share icon is
      // then hidden.
      sharableMessage.url = profile.shareLink?.let { it.toSharingMessage(res) }
      sharingMessage = sharableMessage
      // Sent for each profile emission, e.g. title "Final preview" gives "Article - Final
      // preview".
      analyticsTracker.sendScreenView(String.format("Article - %s", profile.meta.title))
      article = profile.meta
     },
     adLoader.loadAd()
    ) { profile, ads ->
      Pair(profile, ads)
    }.observeOn(AndroidSchedulers.mainThread())
     .subscribe({ (profile, ads) ->
      this.view?.setItems(
       listOfNotNull(
        profile.meta,
        profile.body,
        ads.firstOrNull().toIdentifiable()
       )
      )
      // The items set just before are meta, body and the first ad, with nulls dropped. A missing
      // body or an empty ad list shortens the list.
      this.view?.showSharingIcon(profile.shareLink != null)
     },
      {
       // Reached on any failure from the store, the ad loader or combining; this ends the
       // subscription.
       this.view?.onError()
       Timber.e(it)
      }))
  }

  override fun onPageLoaded() {
    view?.onLoaded()
  }

  override fun onShareClicked() {
    // When no profile has arrived yet, only a warning is logged.
    sharingMessage?.let(sharingProvider::share) ?: Timber.w("Sharable message is null.")
    // Sent whether or not sharing ran, but only when a title is known.
    article?.title?.let { title ->
      analyticsTracker.sendEvent(
       FibaAnalyticsTracker.Category.ARTICLE,
       FibaAnalyticsTracker.Action.SHARED,
       title,
       null
      )
    }
  }

  override fun onUrlClicked(url: String) {
    navigationManager.navigate(url.toUri())
  }

  override fun attachBottomView(view: BottomNavigationContract.View) {
    bottomNavigationPresenter.attachBottomView(view)
  }

  override fun invalidateMenu() {
    bottomNavigationPresenter.invalidateMenu()
  }

  override fun onBackButtonClicked(): Boolean {
    return backNavigationListener.onBackButtonClicked()
  }

  override fun onUpClicked(): Boolean {
    return upNavigationListener.onUpClicked()
  }

  override fun processBottomMenuItem(itemId: Int): Boolean {
    // Always reports false after passing on the item, whatever the bottom presenter does.
    bottomNavigationPresenter.processBottomMenuItem(itemId)
    return false
  }
}
