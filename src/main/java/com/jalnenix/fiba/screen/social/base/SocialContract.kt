/*
 * Defines the social feed's MVP contract: the interactor supplies pages of posts, and the
 * presenter reacts to post and link taps, up and bottom navigation, and the list end coming into
 * view. The view receives whole or appended lists plus a list-level loading indicator.
 */
package com.jalnenix.fiba.screen.social.base

import com.jalnenix.ffcommon.base.mvp.MvpPresenter
import com.jalnenix.ffcommon.base.mvp.ScreenView
import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.navigation.upnavigation.UpNavigationListener
import com.jalnenix.fiba.view.loadingview.LoadingView
import com.jalnenix.fiba.view.paging.OnRecyclerViewLastItemVisibleListener

import io.swagger.client.model.SocialPost

import rx.Observable

interface SocialContract {

    interface SocialInteractor {

        fun observeSocialFeed(offset: Int): Observable<List<SocialPost>>
    }

    interface Presenter : MvpPresenter<View>, UpNavigationListener, OnRecyclerViewLastItemVisibleListener, BottomNavigationContract.Presenter {

        fun onSocialPostClicked(post: SocialPost)

        fun onLinkClick(link: String)
    }

    interface View : ScreenView, LoadingView {

        fun setItems(items: List<SocialPost>)

        fun addItems(items: List<SocialPost>)

        fun setListLoadingIndicatorVisibility(visibility: Boolean)
    }
}
