/*
 * Wires the roster tab's list. Its delegates are chained into one list adapter, and a
 * configuration callback later applies that adapter, a layout manager and a divider to a
 * RecyclerView. The contract binding at the end is what gives the delegates their presenter.
 */
package com.jalnenix.fiba.screen.playersroster

import androidx.recyclerview.widget.RecyclerView

import com.fiba.wwc.R
import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager
import com.jalnenix.common.data.adapter.delegate.DefaultDelegatesManager
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter
import com.jalnenix.ffcommon.base.adapter.SimpleAdapterDelegate
import com.jalnenix.ffcommon.base.adapter.SimpleTextDelegate
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration
import com.jalnenix.fiba.admob.NativeAdsDelegate
import com.jalnenix.fiba.screen.playersroster.delegates.PlayerDelegate

import dagger.Module
import dagger.Provides

/**
 * The roster of a team's roster tab; the screen's component gives it the interactor.
 */
@Module
class PlayersRosterModule {

    /**
     * The legend row, the players, the disclaimer below them and the ad.
     */
    @Provides
    fun provideDelegatesManager(presenter: PlayersRosterContract.Presenter): AdapterDelegatesManager =
        DefaultDelegatesManager().apply {
            // The legend row is a static layout, known to the adapter by its delegate id.
            addDelegate(SimpleAdapterDelegate(R.id.delegate_players_roster_legend, R.layout.delegate_players_roster_legend))
            // A tapped player row is passed to the presenter's onPlayerClick.
            addDelegate(PlayerDelegate(presenter::onPlayerClick))
            // The bottom label delegate takes the text view id players_roster_bottom_label as well
            // as its layout.
            addDelegate(SimpleTextDelegate(R.id.delegate_players_roster_bottom_label, R.layout.delegate_players_roster_bottom_label,
                    R.id.players_roster_bottom_label))
            addDelegate(NativeAdsDelegate())
        }

    /**
     * One adapter over the delegates manager; the items it shows are untyped, so each delegate
     * decides which of them it renders.
     */
    @Provides
    fun providePlayersRosterAdapter(delegatesManager: AdapterDelegatesManager): ListDelegateAdapter<Any> =
        ListDelegateAdapter(delegatesManager)

    /**
     * The layout manager and divider come from elsewhere in the graph. Nothing is applied until
     * the configuration is run on a recycler view.
     */
    @Provides
    fun provideRecyclerConfiguration(lm: RecyclerView.LayoutManager, feedAdapter: ListDelegateAdapter<Any>,
                                     divider: RecyclerView.ItemDecoration): RecyclerViewConfiguration =
        RecyclerViewConfiguration { recyclerView ->
            recyclerView.layoutManager = lm
            recyclerView.adapter = feedAdapter
            recyclerView.addItemDecoration(divider)
        }

    /**
     * Binds the contract to PlayersRosterPresenter, which Dagger constructs; the delegates manager
     * above receives the presenter through this binding.
     */
    @Provides
    fun providePlayersRosterPresenter(presenter: PlayersRosterPresenter): PlayersRosterContract.Presenter = presenter
}
