/*
 * Dagger module for the article screen. It carries the activity and the article's configuration,
 * and it includes base navigation plus the drawer and bottom bar presenters. For the list, a
 * delegates manager holding header, HTML body and native ad rows feeds a ListDelegateAdapter. A
 * RecyclerViewConfiguration then installs that adapter together with the injected layout manager.
 */
package com.jalnenix.fiba.screen.article

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager
import com.jalnenix.common.data.adapter.delegate.DefaultDelegatesManager
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration
import com.jalnenix.fiba.activity.BaseActivityModule
import com.jalnenix.fiba.admob.NativeAdsDelegate
import com.jalnenix.fiba.navigation.BaseNavigationModule
import com.jalnenix.fiba.navigation.NavigationModule
import dagger.Module
import dagger.Provides
import io.swagger.client.model.Bootstrap

@Module(includes = [BaseNavigationModule::class, NavigationModule::class])
class ArticleScreenModule(activity: AppCompatActivity, @JvmField val configuration: ArticleScreenConfiguration) : BaseActivityModule(activity) {

    @Provides
    fun provideScreenPresenter(presenter: ArticleScreenPresenter): ArticleScreenPresenter = presenter

    /**
     * The rows of an article: its header, its body (the HTML text, relative links resolved
     * against the bootstrap's web view base URL) and an ad.
     */
    @Provides
    fun provideDelegatesManager(presenter: ArticleScreenContract.Presenter, bootstrap: Bootstrap): AdapterDelegatesManager {
        val delegatesManager = DefaultDelegatesManager()
        delegatesManager.addDelegate(ArticleHeaderDelegate())
        // The body delegate claims any item that is a String. It resolves relative links against
        // webviewBaseUrl and reports page loads and link clicks to the presenter.
        delegatesManager.addDelegate(FibaWebViewDelegate({ _, data -> data is String }, bootstrap.webviewBaseUrl,
                presenter::onPageLoaded, presenter::onUrlClicked))
        // The native ad row is registered last, after the header and the body.
        delegatesManager.addDelegate(NativeAdsDelegate())
        return delegatesManager
    }

    /**
     * The adapter gets only the delegates manager; its items are set later through the adapter.
     */
    @Provides
    fun provideRecyclerAdapter(delegatesManager: AdapterDelegatesManager): RecyclerView.Adapter<*> =
        ListDelegateAdapter<Any>(delegatesManager)

    /**
     * Returns a deferred setup: nothing touches a RecyclerView until this configuration is applied
     * to one.
     */
    @Provides
    fun provideRecyclerConfiguration(lm: RecyclerView.LayoutManager, adapter: RecyclerView.Adapter<*>): RecyclerViewConfiguration =
        RecyclerViewConfiguration { recyclerView ->
            recyclerView.layoutManager = lm
            recyclerView.adapter = adapter
        }
}
