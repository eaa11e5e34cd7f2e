/*
 * Supplies the shared bindings of a hub screen. This abstract class carries no @Module annotation
 * itself, so concrete subclasses such as StaticHubModule add it along with the navigation
 * includes. The card list goes through a DefaultDelegatesManager that holds an image-card delegate
 * and an action-card delegate whose callback is the bound presenter's onAction, so any component
 * using it must bind StaticHubContract.Presenter.
 */
package com.jalnenix.fiba.screen.statichub

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager
import com.jalnenix.common.data.adapter.delegate.DefaultDelegatesManager
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration
import com.jalnenix.fiba.activity.BaseActivityModule
import dagger.Provides
import io.swagger.client.model.StaticCard

/**
 * A hub screen's bindings: the hub read from the assets, its cards shown as image cards and
 * action cards whose buttons go to the presenter.
 */
abstract class BaseStaticHubModule(activity: AppCompatActivity, @JvmField val configuration: StaticHubContract.Configuration)
    : BaseActivityModule(activity) {

    @Provides
    fun provideScreenConfiguration(): StaticHubContract.Configuration = configuration

    @Provides
    fun provideLoadingInteractor(interactor: AssetsStaticHubLoadingInteractor): StaticHubContract.LoadingInteractor = interactor

    @Provides
    fun provideDelegateManager(presenter: StaticHubContract.Presenter): AdapterDelegatesManager =
        DefaultDelegatesManager().apply {
            addDelegate(StaticCardImageDelegate())
            addDelegate(StaticCardActionsDelegate(presenter::onAction))
        }

    /**
     * Typed for StaticCard items but exposed as RecyclerView.Adapter<*>, the type the recycler
     * configuration below asks for.
     */
    @Provides
    fun provideAdapter(delegatesManager: AdapterDelegatesManager): RecyclerView.Adapter<*> =
        ListDelegateAdapter<StaticCard>(delegatesManager)

    @Provides
    fun provideRecyclerConfiguration(adapter: RecyclerView.Adapter<*>, layoutManager: RecyclerView.LayoutManager): RecyclerViewConfiguration =
        RecyclerViewConfiguration { recyclerView ->
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = adapter
        }
}
