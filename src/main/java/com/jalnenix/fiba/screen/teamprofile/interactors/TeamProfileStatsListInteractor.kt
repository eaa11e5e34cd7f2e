/*
 * Builds the team-profile stats list: the team profile is fetched from the store by id and turned
 * into a flat list of delegate items. A title row comes first, then five StatsTriple rows, and the
 * sponsor logo from the bootstrap, if there is one, is put in front.
 */
package com.jalnenix.fiba.screen.teamprofile.interactors

import com.fiba.wwc.R
import com.nytimes.android.external.store.base.impl.Store
import com.jalnenix.ffcommon.base.provider.StringDelegateItem
import com.jalnenix.fiba.screen.statslist.StatsListContract.StatsListInteractor
import com.jalnenix.fiba.screen.statslist.StatsListContract.StatsTitleFormatter
import com.jalnenix.fiba.screen.statslist.StatsTriple
import com.jalnenix.fiba.screen.statslist.delegates.StatsSponsor

import io.swagger.client.model.Bootstrap
import io.swagger.client.model.TeamProfile

import rx.Observable

class TeamProfileStatsListInteractor(
		private val id: Long,
		private val teamProfileStore: Store<TeamProfile, Long>,
		private val titleFormatter: StatsTitleFormatter,
		private val bootstrap: Bootstrap
) : StatsListInteractor {

	override fun observeFeed(): Observable<List<Any>> =
			teamProfileStore.get(id)
					.map { team ->
						val stats = team.stats
						// Typed as Any so that title, triple and sponsor items can share one list.
						val statsData = mutableListOf<Any>()

						// Without stats the map emits an empty list rather than an error.
						if (stats != null) {
							statsData.add(StringDelegateItem.create(R.id.delegate_stats_event, titleFormatter.format(stats.eventName, stats.season)))
							statsData.add(StatsTriple.PtsRebAstStats(stats.points, stats.rebounds, stats.assists))
							statsData.add(StatsTriple.FtOrebDrebStats(stats.freeThrows, stats.offensiveRebounds, stats.defensiveRebounds))
							statsData.add(StatsTriple.Fg2pts3ptsStats(stats.fieldGoals, stats.fieldGoals2Points, stats.fieldGoals3Points))
							statsData.add(StatsTriple.ToStlBlkStats(stats.turnovers, stats.steals, stats.blockedShots))
							statsData.add(StatsTriple.PfEfPlusMinusStats(stats.personalFouls, stats.efficiency, stats.plusMinus))

							// Add logo if there's field data
							if(statsData.isNotEmpty()) {
                                // Inserted at index 0, so with a logo the list has seven items and
                                // starts with the sponsor; a null logo leaves six.
                                bootstrap.statsSponsorLogo?.let {
									statsData.add(0, StatsSponsor(it))
								}
							}
						}
						statsData
					}
}
