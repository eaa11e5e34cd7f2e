package com.jalnenix.fiba.screen.eventlist.base

import android.content.res.Resources

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.fiba.wwc.R
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration
import com.jalnenix.fiba.delegates.fixture.FixtureDelegateLive

import dagger.Module
import dagger.Provides

/**
 * What every list of games has: the live row, the ad row, the adapter and the list's setup.
 */
@Module
abstract class BaseEventListScreenModule {

    @Provides
    fun provideEventLiveDelegate(presenter: EventListScreenPresenter, res: Resources): FixtureDelegateLive =
        FixtureDelegateLive(presenter::onGameClicked, ResourcesCompat.getColor(res, R.color.liveIndicator, null), R.layout.delegate_fixture_live)

    @Provides
    fun provideRecyclerConfiguration(lm: RecyclerView.LayoutManager, gamesAdapter: ListDelegateAdapter<Any>,
                                     divider: RecyclerView.ItemDecoration): RecyclerViewConfiguration =
        RecyclerViewConfiguration { recyclerView ->
            recyclerView.layoutManager = lm
            recyclerView.adapter = gamesAdapter
            recyclerView.addItemDecoration(divider)
        }

    /**
     * The row the ad goes in: after the third game.
     */
    @Provides
    fun provideAdPosition(): Int = 3
}
