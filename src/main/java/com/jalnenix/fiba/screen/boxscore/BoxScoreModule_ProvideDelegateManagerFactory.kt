/*
 * Builds the box score list's delegate manager. It registers one delegate per row kind and routes
 * each interactive row's callbacks to the presenter.
 */
package com.jalnenix.fiba.screen.boxscore

import com.fiba.wwc.R
import dagger.internal.Preconditions
import com.jalnenix.common.data.adapter.delegate.DefaultDelegatesManager
import com.jalnenix.ffcommon.base.adapter.SimpleTextDelegate
import com.jalnenix.fiba.admob.NativeAdsDelegate
import com.jalnenix.fiba.screen.groupphase.DropDownSpinnerDelegate
import dagger.internal.Factory
import javax.inject.Provider

class BoxScoreModule_ProvideDelegateManagerFactory(
  @JvmField val module: BoxScoreModule,
  @JvmField val presenterProvider: Provider<BoxScoreContract.Presenter>
) : Factory<DefaultDelegatesManager> {

  override fun get(): DefaultDelegatesManager {
    // The presenter is fetched once and captured by every callback below, so all rows report to
    // the same instance.
    val presenter = presenterProvider.get()
    val manager = DefaultDelegatesManager().apply {
      // Choosing a team in the dropdown passes its name to selectTeam.
      addDelegate(DropDownSpinnerDelegate { presenter.selectTeam(it) })
      addDelegate(SimpleTextDelegate(R.id.delegate_box_score_header, R.layout.delegate_box_score_header, R.id.box_score_header_section_name))
      // The first lambda toggles that player's box score row, and the second forwards a tap on the
      // player.
      addDelegate(BoxScorePlayerDelegate({ presenter.togglePlayerBoxScore(it) }, { presenter.onPlayerClicked(it) }))
      addDelegate(BoxScoresTotalDelegate { presenter.toggleTotalBoxScore() })
      addDelegate(BoxScoreStatsDelegate())
      addDelegate(NativeAdsDelegate())
    }
    Preconditions.checkNotNullFromProvides(manager)
    return manager
  }
}
