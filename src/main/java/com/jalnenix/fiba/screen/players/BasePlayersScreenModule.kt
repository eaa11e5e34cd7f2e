/*
 * A Dagger module for the players screen. It binds the presenter and interactor implementations to
 * their contract types and prepares the players adapter. It also supplies a configuration that
 * wires an adapter, layout manager and divider onto a RecyclerView.
 */
package com.jalnenix.fiba.screen.players

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager
import com.jalnenix.common.data.adapter.delegate.DelegateAdapter
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration
import com.jalnenix.fiba.activity.BaseActivityModule
import com.jalnenix.fiba.ext.hideKeyBoardOnTouch
import dagger.Module
import dagger.Provides

@Module
open class BasePlayersScreenModule(activity: AppCompatActivity) : BaseActivityModule(activity) {

	@Provides
	fun provideRecyclerAdapter(adapter: PlayersRecyclerAdapter, delegatesManager: AdapterDelegatesManager): DelegateAdapter {
		// This mutates the injected adapter, so the adapter only works once this provider has run.
		adapter.delegatesManager = delegatesManager
		return adapter
	}

	@Provides
	fun provideRecyclerConfiguration(lm: RecyclerView.LayoutManager,
									 recyclerAdapter: ListDelegateAdapter<Any>,
									 divider: RecyclerView.ItemDecoration): RecyclerViewConfiguration {
		// The lambda runs only when the configuration is applied. Apply it once per RecyclerView,
		// because the captured layout manager and divider are single shared instances and applying
		// again adds the divider twice.
		return RecyclerViewConfiguration { recyclerView ->
			recyclerView.adapter = recyclerAdapter
			recyclerView.layoutManager = lm
			recyclerView.addItemDecoration(divider)
			// hides the soft keyboard when the list is touched
			recyclerView.hideKeyBoardOnTouch()
		}
	}

	/**
	 * Exposes the concrete presenter under the contract type; Dagger builds it through its own
	 * injection.
	 */
	@Provides
	fun provideScreenPresenter(presenter: PlayersScreenPresenter): PlayersScreenContract.Presenter = presenter

	@Provides
	fun provideTeamLoader(interactor: StorePlayersLoadingInteractor): PlayersScreenContract.Interactor = interactor
}
