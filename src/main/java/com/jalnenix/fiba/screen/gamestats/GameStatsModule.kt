/*
 * Dagger module for the game stats tab. The game centre's loading interactor also serves as the
 * stats interactor, and the presenter is bound as a plain MvpPresenter of the stats view. The list
 * is a GameStatsAdapter fed by a delegates manager, and the configuration puts layout manager,
 * adapter and a divider decoration on the RecyclerView.
 */
package com.jalnenix.fiba.screen.gamestats

import androidx.recyclerview.widget.RecyclerView
import com.fiba.wwc.R
import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager
import com.jalnenix.common.data.adapter.delegate.DefaultDelegatesManager
import com.jalnenix.ffcommon.base.adapter.SimpleTextDelegate
import com.jalnenix.ffcommon.base.mvp.MvpPresenter
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration
import com.jalnenix.fiba.admob.NativeAdsDelegate
import com.jalnenix.fiba.screen.gamecentre.GameCenterLoadingInteractor
import com.jalnenix.fiba.screen.gamestats.adapter.GameStatsAdapter
import com.jalnenix.fiba.screen.gamestats.adapter.GameStatsLeadersDelegate
import com.jalnenix.fiba.screen.gamestats.adapter.GameStatsShotsRecapChartsDelegate
import com.jalnenix.fiba.screen.gamestats.adapter.GameStatsShotsRecapHorizontalDelegate
import com.jalnenix.fiba.screen.gamestats.adapter.GameStatsTeamComparisionHeaderDelegate
import com.jalnenix.fiba.screen.gamestats.adapter.GameStatsTeamComparisionHorizontalDelegate
import com.jalnenix.fiba.screen.statslist.delegates.StatsSponsorDelegate
import dagger.Module
import dagger.Provides

/**
 * The game stats list: the sponsor, score progression, leaders, shots, team comparison and an ad.
 */
@Module
class GameStatsModule {

	/**
	 * Stats are read from the same GameCenterLoadingInteractor the game centre binds, not from a
	 * loader of their own.
	 */
	@Provides
	fun provideDataLoader(interactor: GameCenterLoadingInteractor): GameStatsContract.GameStatsInteractor = interactor

	@Provides
	fun provideScreenPresenter(presenter: GameStatsPresenter): MvpPresenter<GameStatsContract.View> = presenter

	/**
	 * None of these delegates is given a callback, so no row here reports a tap to the presenter.
	 */
	@Provides
	fun provideDelegateManager(): AdapterDelegatesManager = DefaultDelegatesManager().apply {
		addDelegate(StatsSponsorDelegate())
		// Section titles reuse the generic text delegate, which fills game_stats_title.
		addDelegate(SimpleTextDelegate(R.id.delegate_game_stat_title, R.layout.delegate_game_stats_title, R.id.game_stats_title))
		addDelegate(ScoreProgressionDelegate())
		addDelegate(GameStatsLeadersDelegate())
		addDelegate(GameStatsShotsRecapChartsDelegate())
		addDelegate(GameStatsShotsRecapHorizontalDelegate())
		addDelegate(GameStatsTeamComparisionHeaderDelegate())
		addDelegate(GameStatsTeamComparisionHorizontalDelegate())
		addDelegate(NativeAdsDelegate())
	}

	/**
	 * The manager is set as a property after construction. The adapter is bound as
	 * RecyclerView.Adapter<*>, which is the type the configuration below asks for.
	 */
	@Provides
	fun provideRecyclerAdapter(delegatesManager: AdapterDelegatesManager): RecyclerView.Adapter<*> =
		GameStatsAdapter().apply { this.delegatesManager = delegatesManager }

	/**
	 * The divider goes under the team comparison rows only; the adapter tells which.
	 */
	@Provides
	fun provideRecyclerConfiguration(layoutManager: RecyclerView.LayoutManager, adapter: RecyclerView.Adapter<*>,
	                                 divider: RecyclerView.ItemDecoration): RecyclerViewConfiguration =
		RecyclerViewConfiguration { recyclerView ->
			recyclerView.layoutManager = layoutManager
			recyclerView.adapter = adapter
			// The divider ItemDecoration is provided elsewhere. Because it is added inside the
			// lambda, it is attached on each configure call.
			recyclerView.addItemDecoration(divider)
		}
}
