/*
 * Dagger module for a box score tab, created with the saved BoxScoreConfiguration. It wraps the
 * injected delegates manager in an adapter that reports each row's stableId as its item id. A
 * RecyclerViewConfiguration then installs that adapter with the layout manager.
 */
package com.jalnenix.fiba.screen.boxscore

import androidx.recyclerview.widget.RecyclerView
import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration
import com.jalnenix.ffcommon.base.provider.Identifiable
import com.jalnenix.fiba.screen.gamecentre.GameCenterLoadingInteractor
import dagger.Module
import dagger.Provides

/**
 * The box score list; config is the saved team choice and expanded rows.
 */
@Module
class BoxScoreModule(@JvmField val config: BoxScoreConfiguration) {

  @Provides
  fun provideDataLoader(interactor: GameCenterLoadingInteractor): GameCenterLoadingInteractor = interactor

  @Provides
  fun provideScreenPresenter(presenter: BoxScorePresenter): BoxScorePresenter = presenter

  /**
   * Every row is Identifiable; its stable id is the row's item id.
   */
  @Provides
  fun provideRecyclerAdapter(delegatesManager: AdapterDelegatesManager): RecyclerView.Adapter<*> =
    object : ListDelegateAdapter<Any>(delegatesManager) {
      // A row that does not implement Identifiable makes this cast throw ClassCastException.
      override fun getItemId(position: Int): Long = (getItem(position) as Identifiable).stableId
    }

  /**
   * Deferred setup that assigns the layout manager and the adapter when it is applied to a list.
   */
  @Provides
  fun provideRecyclerConfiguration(layoutManager: RecyclerView.LayoutManager, adapter: RecyclerView.Adapter<*>): RecyclerViewConfiguration =
    RecyclerViewConfiguration { recyclerView ->
      recyclerView.layoutManager = layoutManager
      recyclerView.adapter = adapter
    }
}
