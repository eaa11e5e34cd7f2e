/*
 * Dagger module for the teams screen that binds the loader and presenter interfaces to concrete
 * classes and builds the list adapter and the RecyclerView setup. The adapter provided here is
 * injected into the configuration, which attaches it to the view together with the layout manager
 * and the divider.
 */
package com.jalnenix.fiba.screen.teams

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration
import com.jalnenix.fiba.activity.BaseActivityModule
import com.jalnenix.fiba.ext.hideKeyBoardOnTouch
import com.jalnenix.fiba.screen.teams.TeamsScreenContract.TeamsLoadInteractor

import dagger.Module
import dagger.Provides

@Module
open class BaseTeamsScreenModule(activity: AppCompatActivity) : BaseActivityModule(activity) {

    /**
     * Open, like the presenter binding, so a subclass module can bind a different loader.
     */
    @Provides
    open fun provideTeamsLoader(loader: StoreTeamsLoadInteractor): TeamsLoadInteractor = loader

    /**
     * Stable ids rely on team ids being unique within the list; duplicates would mislead
     * RecyclerView's item tracking.
     */
    @Provides
    fun provideRecyclerAdapter(delegatesManager: AdapterDelegatesManager): ListDelegateAdapter<FavorableTeam> =
        object : ListDelegateAdapter<FavorableTeam>(delegatesManager) {
            // Stable ids are taken from the team id
            override fun getItemId(position: Int): Long = getItem(position).team.id
        }.apply { setHasStableIds(true) }

    @Provides
    fun provideRecyclerConfiguration(lm: RecyclerView.LayoutManager, recyclerAdapter: ListDelegateAdapter<FavorableTeam>,
                                     divider: RecyclerView.ItemDecoration): RecyclerViewConfiguration =
        RecyclerViewConfiguration { recyclerView ->
            recyclerView.layoutManager = lm
            recyclerView.adapter = recyclerAdapter
            recyclerView.addItemDecoration(divider)
            recyclerView.hideKeyBoardOnTouch()
        }

    @Provides
    open fun provideScreenPresenter(presenter: TeamsScreenPresenter): TeamsScreenContract.Presenter = presenter
}
