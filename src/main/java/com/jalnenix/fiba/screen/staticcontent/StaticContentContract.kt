/*
 * Defines the static-content screen's MVP pieces. The presenter loads a page by id through
 * LoadingInteractor and pushes the title, items and action menu to View. Configuration carries the
 * page id and options as a Parcelable and writes them into a navigation Uri.
 */
package com.jalnenix.fiba.screen.staticcontent

import android.net.Uri
import android.os.Parcelable
import com.jalnenix.fiba.screen.configuration.FibaConfiguration
import com.jalnenix.ffcommon.base.mvp.MvpPresenter
import com.jalnenix.ffcommon.base.mvp.application.RootView
import io.swagger.client.model.StaticContent
import rx.Single

interface StaticContentContract {

    interface View : RootView {

        fun setActionMenuId(menuId: Int?)

        fun setTitle(title: String)

        fun setContent(content: List<Any>)
    }

    interface Presenter : MvpPresenter<View> {

        fun onUrlClicked(url: String)

    }

    interface LoadingInteractor {

        fun load(contentId: String): Single<StaticContent>
    }

    interface Configuration : Parcelable, FibaConfiguration {
        val pageId: String
        val analyticsName: String?
        val actionMenuId: Int?

        override fun applyParams(builder: Uri.Builder): Uri.Builder = builder.appendPath(pageId).apply {
            // The page id is appended as a path segment, then each non-null option as a query
            // parameter; for example rules, Rules and 7 add /rules?analytics=Rules&actionMenuId=7.
            analyticsName?.let { appendQueryParameter("analytics", it) }
            actionMenuId?.let { appendQueryParameter("actionMenuId", "$it") }
        }
    }
}
