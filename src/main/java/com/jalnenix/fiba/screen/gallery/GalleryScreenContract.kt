/*
 * Pairs the gallery presenter's user-action callbacks with the view calls the presenter uses to
 * fill the pager, choose a page, show the caption and toggle the controls.
 */
package com.jalnenix.fiba.screen.gallery

import com.jalnenix.ffcommon.base.mvp.MvpPresenter
import com.jalnenix.ffcommon.base.mvp.ScreenView
import com.jalnenix.fiba.view.loadingview.LoadingView

import io.swagger.client.model.GalleryPhoto

interface GalleryScreenContract {

    interface Presenter : MvpPresenter<View> {
        fun onItemSelected(position: Int)
        fun onImageClick()
        fun close()
        fun share()
    }

    /**
     * The view also extends LoadingView and ScreenView.
     */
    interface View : ScreenView, LoadingView {
        fun setGallery(items: MutableList<GalleryPhoto>)
        fun setCurrentImage(index: Int)
        fun toggleControlsVisibility()
        fun showCaption(size: Int, current: Int, description: String?, showShare: Boolean)
    }
}
