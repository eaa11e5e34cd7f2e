/*
 * A ListDelegateAdapter for the latest screen's game slider, whose delegates manager is built
 * right in the constructor call. Three fixture delegates, for live, pre-game and post-game rows,
 * share one game click listener. Only the live one gets the live label colour.
 */
package com.jalnenix.fiba.screen.latest

import com.fiba.wwc.R
import com.jalnenix.common.data.adapter.delegate.DefaultDelegatesManager
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter
import com.jalnenix.fiba.delegates.fixture.FixtureDelegateLive
import com.jalnenix.fiba.delegates.fixture.FixtureDelegatePost
import com.jalnenix.fiba.delegates.fixture.FixtureDelegatePre
import io.swagger.client.model.Game

/**
 * The favourite teams' games in the slider, one card per game: live, not started or finished.
 */
class LatestSliderAdapter(gameClickListener: (Game) -> Unit, liveLabelBackgroundColor: Int) : ListDelegateAdapter<Any>(
        DefaultDelegatesManager().apply {
            addDelegate(FixtureDelegateLive(gameClickListener, liveLabelBackgroundColor, R.layout.delegate_fixture_live))
            addDelegate(FixtureDelegatePre(gameClickListener, R.layout.delegate_fixture_pre))
            addDelegate(FixtureDelegatePost(gameClickListener, R.layout.delegate_fixture_post))
        })
