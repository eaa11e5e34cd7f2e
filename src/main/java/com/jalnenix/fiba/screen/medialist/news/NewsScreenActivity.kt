/*
 * Shows the paged news list: it builds its own dependency component, gets its members injected
 * from it, then binds the bottom navigation, toolbar and recycler view. List data arrives through
 * the MediaListContract.View callbacks. Each callback looks the recycler view up by id to reach
 * its adapter.
 */
package com.jalnenix.fiba.screen.medialist.news

import android.os.Parcelable
import com.fiba.wwc.R as WwcR
import com.jalnenix.common.base.extensions.post
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration
import com.jalnenix.ffcommon.base.ui.recycler.OmniRecyclerView
import com.jalnenix.fiba.R
import com.jalnenix.fiba.activity.FibaActivity
import com.jalnenix.fiba.extensions.setupToolbar
import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.navigation.BottomNavigationLayout
import com.jalnenix.fiba.screen.medialist.MediaListContract
import com.jalnenix.fiba.view.paging.PagingAdapter
import javax.inject.Inject

class NewsScreenActivity : FibaActivity(), MediaListContract.View {

    @Inject
    lateinit var recyclerConfiguration: RecyclerViewConfiguration

    override fun getContentLayout(): Int = WwcR.layout.screen_news

    override fun setListLoadingIndicatorVisibility(visibility: Boolean) {
        // The safe cast makes this a no-op when the adapter is not a PagingAdapter. showList and
        // addItems use a hard cast instead, which throws.
        post({
            (findViewById<OmniRecyclerView>(R.id.recycler_view).adapter as? PagingAdapter)?.enableLoadingView(visibility)
        })
    }

    override fun showList(feed: List<Any>) {
        (findViewById<OmniRecyclerView>(R.id.recycler_view).adapter as ListDelegateAdapter<Any>).setItems(feed)
    }

    override fun addItems(items: List<Any>) {
        (findViewById<OmniRecyclerView>(R.id.recycler_view).adapter as ListDelegateAdapter<Any>).addItems(items)
    }

    /**
     * A null component skips injection, while a component of any other type throws
     * ClassCastException.
     */
    override fun inject(component: Any?) {
        (component as NewsScreenComponent?)?.injectMembers(this)
    }

    /**
     * The argument is ignored, and the module is given this activity.
     */
    override fun createScreenComponent(builder: ActivityComponentBuilder, argument: Parcelable?): Any? =
        (builder as NewsScreenComponent.Builder).activityModule(NewsScreenModule(this)).build()

    override fun bindViews() {
        super.bindViews()
        // This needs the presenter to implement the bottom navigation contract, which
        // NewsScreenPresenter does by delegation.
        findViewById<BottomNavigationLayout>(R.id.bottom_navigation).setPresenter(screenPresenter as BottomNavigationContract.Presenter)
        setupToolbar(titleRes = WwcR.string.news)
        // recyclerConfiguration is lateinit, so this throws if injection has not run before
        // bindViews.
        recyclerConfiguration.configure(findViewById<OmniRecyclerView>(R.id.recycler_view))
    }
}
