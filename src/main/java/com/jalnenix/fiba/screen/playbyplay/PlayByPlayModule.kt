/*
 * Wires the play-by-play list. The presenter bound here also receives the quarter picked in the
 * dropdown, and the configuration joins a layout manager with an adapter taken from the injected
 * graph.
 */
package com.jalnenix.fiba.screen.playbyplay

import androidx.recyclerview.widget.RecyclerView
import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager
import com.jalnenix.common.data.adapter.delegate.DefaultDelegatesManager
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration
import com.jalnenix.fiba.admob.NativeAdsDelegate
import com.jalnenix.fiba.screen.groupphase.DropDownSpinnerDelegate
import dagger.Module
import dagger.Provides

/**
 * The play-by-play list; config is the saved quarter choice, null the first time.
 */
@Module
class PlayByPlayModule(@JvmField val config: PlayByPlayConfiguration?) {

    @Provides
    fun provideScreenPresenter(presenter: PlayByPlayPresenter): PlayByPlayContract.Presenter = presenter

    /**
     * The quarter filter, the plays and an ad.
     */
    @Provides
    fun provideDelegatesManager(presenter: PlayByPlayContract.Presenter): AdapterDelegatesManager =
        DefaultDelegatesManager().apply {
            // it is the quarter the user picked in the dropdown.
            addDelegate(DropDownSpinnerDelegate { presenter.onQuarterSelected(it) })
            addDelegate(PlayByPlayEventDelegate())
            addDelegate(NativeAdsDelegate())
        }

    @Provides
    fun provideRecyclerAdapter(delegatesManager: AdapterDelegatesManager): PlayByPlayAdapter = PlayByPlayAdapter(delegatesManager)

    /**
     * The adapter is requested as RecyclerView.Adapter<*>, not as PlayByPlayAdapter, so the view
     * gets whatever binding another module gives that type; this module does not bind it.
     */
    @Provides
    fun provideRecyclerConfiguration(layoutManager: RecyclerView.LayoutManager, adapter: RecyclerView.Adapter<*>): RecyclerViewConfiguration =
        RecyclerViewConfiguration { recyclerView ->
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = adapter
        }
}
