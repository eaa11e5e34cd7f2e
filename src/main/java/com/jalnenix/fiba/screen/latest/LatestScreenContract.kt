/*
 * Defines the MVP contract for the latest screen. The View takes the list items, controls the
 * toolbar and inherits loading-state handling. The Presenter receives item clicks and the scroll
 * events near the top. It also serves as the presenter for the side and bottom navigation layouts.
 * Configuration fixes the screen's authority.
 */
package com.jalnenix.fiba.screen.latest

import com.jalnenix.ffcommon.base.mvp.MvpPresenter
import com.jalnenix.ffcommon.base.mvp.application.RootView
import com.jalnenix.ffcommon.base.navigation.sidenavigation.NavigationContract
import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.screen.configuration.FibaConfiguration
import com.jalnenix.fiba.view.loadingview.LoadingView

import io.swagger.client.model.Article
import io.swagger.client.model.Gallery
import io.swagger.client.model.Game
import io.swagger.client.model.MediaItem

/**
 * This specifies the contract between the view and the presenter.
 */
interface LatestScreenContract {

    interface View : RootView, LoadingView {
        fun setData(data: List<Any>)

        fun hideToolbar()

        fun showToolbar()
    }

    /**
     * Extending both navigation contracts lets the activity hand this one presenter to each
     * navigation layout.
     */
    interface Presenter : NavigationContract.Presenter, BottomNavigationContract.Presenter, MvpPresenter<View> {
        // Video
        fun onVideoClicked(video: MediaItem)
        fun onLiveHeroClickListener()

        //Select favorites
        fun onSelectFavsClicked()

        //Gallery
        fun onGalleryClicked(gallery: Gallery)

        //Article
        fun onArticleClicked(article: Article)

        //Game
        fun onGameClicked(game: Game)

        fun onApproachingTop()

        fun onLeavingTop()
    }

    interface Configuration : FibaConfiguration {
        /**
         * Any implementer gets "home" as its authority unless it overrides this property.
         */
        override val authority: String
            get() = "home"
    }
}
