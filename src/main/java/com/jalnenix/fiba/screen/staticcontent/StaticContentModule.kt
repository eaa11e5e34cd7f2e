/*
 * Supplies the Dagger bindings of a static content screen on top of BaseActivityModule: the
 * configuration passed in, AssetsStaticContentLoadingInteractor as the loading interactor, and a
 * RecyclerView set up with a delegate adapter. The adapter's manager chooses between an image
 * delegate and a web view delegate for each item. The web view delegate sends clicked links to
 * whichever StaticContentContract.Presenter the including component binds, so every component
 * using this module must also bind that presenter, as the page and root modules do.
 */
package com.jalnenix.fiba.screen.staticcontent

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager
import com.jalnenix.common.data.adapter.delegate.DefaultDelegatesManager
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration
import com.jalnenix.fiba.activity.BaseActivityModule
import com.jalnenix.fiba.navigation.BaseNavigationModule
import com.jalnenix.fiba.navigation.NavigationModule
import com.jalnenix.fiba.screen.article.FibaWebViewDelegate
import dagger.Module
import dagger.Provides

/**
 * A content page's bindings: the page read from the assets, shown as its picture and its HTML
 * body, whose links go to the presenter.
 */
@Module(includes = [BaseNavigationModule::class, NavigationModule::class])
class StaticContentModule(activity: AppCompatActivity, @JvmField val configuration: StaticContentContract.Configuration)
    : BaseActivityModule(activity) {

    /**
     * Exposes the configuration given to the constructor so the presenter and interactor can
     * inject it.
     */
    @Provides
    fun provideScreenConfiguration(): StaticContentContract.Configuration = configuration

    @Provides
    fun provideLoadingInteractor(interactor: AssetsStaticContentLoadingInteractor): StaticContentContract.LoadingInteractor = interactor

    @Provides
    fun provideDelegateManager(presenter: StaticContentContract.Presenter): AdapterDelegatesManager =
        DefaultDelegatesManager().apply {
            addDelegate(ImageResourceDelegate())
            // Accepts every item that is a String, so text rows must reach the adapter as Strings;
            // link clicks are forwarded to the presenter's onUrlClicked.
            addDelegate(FibaWebViewDelegate({ _, data -> data is String }, null, {}, presenter::onUrlClicked))
        }

    @Provides
    fun provideAdapter(delegatesManager: AdapterDelegatesManager): ListDelegateAdapter<Any> = ListDelegateAdapter(delegatesManager)

    @Provides
    fun provideRecyclerConfiguration(adapter: RecyclerView.Adapter<*>, layoutManager: RecyclerView.LayoutManager): RecyclerViewConfiguration =
        RecyclerViewConfiguration { recyclerView ->
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = adapter
        }
}
