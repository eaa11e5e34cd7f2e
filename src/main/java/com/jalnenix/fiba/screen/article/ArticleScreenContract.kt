/*
 * Defines both sides of the article screen: the presenter takes share, link and page-load events
 * and also serves as the bottom-navigation presenter, while the view takes list items and
 * share-icon visibility.
 */
package com.jalnenix.fiba.screen.article

import com.jalnenix.ffcommon.base.mvp.MvpPresenter
import com.jalnenix.ffcommon.base.mvp.application.RootView
import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.view.loadingview.LoadingView

interface ArticleScreenContract {
    interface Presenter : MvpPresenter<View>, BottomNavigationContract.Presenter {
        fun onShareClicked()
        fun onUrlClicked(url: String)
        fun onPageLoaded()
    }

    interface View : RootView, LoadingView {
        fun setItems(data: List<Any>)
        fun showSharingIcon(show: Boolean)
    }
}
