/*
 * Dagger module for the Game Info tab's list. It binds the presenter to its contract and registers
 * one adapter delegate per row kind, with click callbacks pointing at that presenter. It wraps the
 * delegates in a ListDelegateAdapter and gives back a configuration that puts layout manager and
 * adapter on the RecyclerView. The class is open so GameInfoModule can reuse it unchanged.
 */
package com.jalnenix.fiba.screen.gameinfo

import android.content.res.Resources
import androidx.recyclerview.widget.RecyclerView
import com.fiba.wwc.R
import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager
import com.jalnenix.common.data.adapter.delegate.DefaultDelegatesManager
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter
import com.jalnenix.ffcommon.base.adapter.SimpleAdapterDelegate
import com.jalnenix.ffcommon.base.adapter.SimpleTextDelegate
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration
import com.jalnenix.fiba.admob.NativeAdsDelegate
import dagger.Module
import dagger.Provides
import io.swagger.client.model.Bootstrap

/**
 * The Game Info list: its rows and the presenter they report to.
 */
@Module
open class BaseGameInfoModule {

	@Provides
	fun provideScreenPresenter(presenter: GameInfoPresenter): GameInfoContract.Presenter = presenter

	/**
	 * Every click callback is a method reference on the contract presenter bound above. Resources
	 * and Bootstrap are used only for the voting rows' sharing message.
	 */
	@Provides
	fun provideAdapterDelegate(presenter: GameInfoContract.Presenter, resources: Resources, bootstrap: Bootstrap): AdapterDelegatesManager =
		DefaultDelegatesManager().apply {
			addDelegate(WinnerPredictorHeaderDelegate())
			addDelegate(GameInfoVotingDelegate(presenter::onVoteClicked, presenter::onShareClicked,
					GamePredictorSharingMessageProvider(resources, bootstrap)))
			addDelegate(BuyTicketsDelegate(presenter::onBuyTicketClicked))
			// Generic delegates are keyed by their view-type id and layout. The text delegates
			// also name the TextView that receives the row's text.
			addDelegate(SimpleAdapterDelegate(R.id.delegate_game_info_section, R.layout.delegate_game_info_section))
			addDelegate(SimpleTextDelegate(R.id.delegate_game_info_header, R.layout.delegate_game_info_header, R.id.game_info_header_text))
			addDelegate(VenueInfoDelegate())
			addDelegate(BroadcasterDelegate(presenter::onBroadcastClicked))
			// A second text delegate with ids of its own, so the head-to-head header stays a view
			// type separate from the plain header.
			addDelegate(SimpleTextDelegate(R.id.delegate_game_info_head2head_header, R.layout.delegate_game_info_head2head_header,
					R.id.game_info_head2head_header_text))
			addDelegate(StatsBarDelegate())
			addDelegate(GoalPointsGraphDelegate())
			addDelegate(NativeAdsDelegate())
		}

	@Provides
	fun provideRecyclerAdapter(delegatesManager: AdapterDelegatesManager): ListDelegateAdapter<Any> = ListDelegateAdapter(delegatesManager)

	@Provides
	fun provideRecyclerConfiguration(layoutManager: RecyclerView.LayoutManager, adapter: ListDelegateAdapter<*>): RecyclerViewConfiguration =
		RecyclerViewConfiguration { recyclerView ->
			recyclerView.layoutManager = layoutManager
			recyclerView.adapter = adapter
		}
}
