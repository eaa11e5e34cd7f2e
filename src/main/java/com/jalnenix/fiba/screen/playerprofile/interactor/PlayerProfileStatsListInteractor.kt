/*
 * Builds the player-profile stats screen's list from the profile store. Each stored profile
 * becomes an ordered list of mixed items: current club, motion photo, event title and five stat
 * triples. A sponsor logo from the bootstrap data goes in front when present.
 */
package com.jalnenix.fiba.screen.playerprofile.interactor

import com.fiba.wwc.R
import com.nytimes.android.external.store.base.impl.Store
import com.jalnenix.ffcommon.base.provider.StringDelegateItem
import com.jalnenix.fiba.screen.statslist.StatsListContract
import com.jalnenix.fiba.screen.statslist.StatsTriple
import com.jalnenix.fiba.screen.statslist.delegates.StatsSponsor
import io.swagger.client.model.Bootstrap
import io.swagger.client.model.PlayerProfile
import rx.Observable

class PlayerProfileStatsListInteractor(
		private val statsTitleFormatter: StatsListContract.StatsTitleFormatter,
		private val id: Long,
		private val playerProfileStore: Store<PlayerProfile, Long>,
		private val bootstrap: Bootstrap
) : StatsListContract.StatsListInteractor {

	/**
	 * Collects the player's cumulated statistics from the player profile store
	 * and maps them to the corresponding delegate items
	 */
	override fun observeFeed(): Observable<List<Any>> {
		return playerProfileStore
				.get(id)
				.map { player ->
					val stats = player.stats ?: return@map mutableListOf<Any>()

					val items = mutableListOf<Any>()

					stats.currentClubName?.let {
						items += StringDelegateItem.create(R.id.delegate_stats_current_club, it)
					}
					stats.motionPhoto?.let(items::add)
					// The event title is added on every path, even when eventName and season are
					// null; the formatter decides the text.
					statsTitleFormatter.format(stats.eventName, stats.season).let {
						items += StringDelegateItem.create(R.id.delegate_stats_event, it)
					}
					// These five triples are added whether or not their values are null, so row
					// order here is display order.
					StatsTriple.PtsRebAstStats(stats.points, stats.rebounds, stats.assists).let(items::add)
					StatsTriple.FtOrebDrebStats(stats.freeThrows, stats.offensiveRebounds, stats.defensiveRebounds).let(items::add)
					StatsTriple.Fg2pts3ptsStats(stats.fieldGoals, stats.fieldGoals2Points, stats.fieldGoals3Points).let(items::add)
					StatsTriple.ToStlBlkStats(stats.turnovers, stats.steals, stats.blockedShots).let(items::add)
					StatsTriple.PfEfPlusMinusStats(stats.personalFouls, stats.efficiency, stats.plusMinus).let(items::add)

					if (items.isNotEmpty()) {
						bootstrap.statsSponsorLogo?.let {
							// Index 0 puts the sponsor before the club name. With a club name and
							// photo the list is sponsor, club, photo, event, five triples: nine
							// items.
							items.add(0, StatsSponsor(it))
						}
					}

					items
				}
	}
}
