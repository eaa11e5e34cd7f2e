package com.jalnenix.fiba.screen.teamprofile.interactors

import com.nytimes.android.external.store.base.impl.Store
import com.jalnenix.fiba.screen.playersroster.PlayersRosterContract.PlayersRosterInteractor

import io.swagger.client.model.Player
import io.swagger.client.model.TeamProfile

import rx.Observable

class TeamProfilePlayersRosterInteractor(
		private val id: Long,
		private val teamProfileStore: Store<TeamProfile, Long>
) : PlayersRosterInteractor {

	/**
	 * The players of the team profile that the store returns for this id.
	 */
	override fun observeFeed(): Observable<List<Player>> =
			teamProfileStore.get(id)
					.map { it.roster }
}
