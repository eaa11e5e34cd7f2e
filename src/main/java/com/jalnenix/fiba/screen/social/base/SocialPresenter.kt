/*
 * Shared presenter base for social feed screens: it triggers page loads when a view attaches and
 * when the last list item becomes visible, and turns link and post taps into URL navigation. Back,
 * bottom and up navigation are delegated to the injected objects, and the bottom one is marked at
 * construction as showing the social tab. Subclasses supply loadPage and decide how offset
 * advances.
 */
package com.jalnenix.fiba.screen.social.base

import android.net.Uri
import android.webkit.URLUtil

import com.fiba.wwc.R
import com.jalnenix.ffcommon.base.mvp.BasePresenter
import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.navigation.BottomNavigationPresenter
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener
import com.jalnenix.fiba.navigation.base.UrlNavigationCommand
import com.jalnenix.fiba.navigation.upnavigation.UpNavigationListener

import io.swagger.client.model.SocialPost

import timber.log.Timber

abstract class SocialPresenter(private val backNavigationListener: BackNavigationListener, private val bottomNavigationPresenter: BottomNavigationPresenter,
        protected val urlNavigationCommand: UrlNavigationCommand, protected val interactor: SocialContract.SocialInteractor,
        protected val feedPageSize: Int, private val upNavigationListener: UpNavigationListener) :
        BasePresenter<SocialContract.View>(), SocialContract.Presenter, BackNavigationListener by backNavigationListener,
        BottomNavigationContract.Presenter by bottomNavigationPresenter, UpNavigationListener by upNavigationListener {

    /**
     * Starts at 0 and is only read here, so paging beyond the first page depends on subclasses
     * updating it.
     */
    protected var offset: Int = 0

    init {
        bottomNavigationPresenter.selectedItemId = R.id.bottom_navigation_social
    }

    override fun onLinkClick(link: String) {
        // Malformed links are logged and dropped instead of navigated.
        if (URLUtil.isValidUrl(link)) {
            urlNavigationCommand.navigate(Uri.parse(link))
        } else {
            Timber.e("Unexpected link format %s", link)
        }
    }

    override fun onScrollLastItemVisible() {
        loadPage(offset)
    }

    override fun onSocialPostClicked(post: SocialPost) {
        urlNavigationCommand.navigate(Uri.parse(post.link))
    }

    abstract fun loadPage(offset: Int)

    override fun attachView(view: SocialContract.View) {
        super.attachView(view)
        // Every attach reloads from the current offset, not from zero.
        loadPage(offset)
    }

    override fun attachBottomView(view: BottomNavigationContract.View) {
        bottomNavigationPresenter.attachBottomView(view)
    }

    override fun invalidateMenu() {
        bottomNavigationPresenter.invalidateMenu()
    }

    override fun processBottomMenuItem(id: Int): Boolean {
        bottomNavigationPresenter.processBottomMenuItem(id)
        // Forwards the id but always reports false, discarding the shared presenter's result.
        return false
    }
}
