/*
 * Supplies a team's media feed: the team profile is fetched from the store under the id given at
 * construction and mapped to its media list.
 */
package com.jalnenix.fiba.screen.teamprofile.interactors

import com.nytimes.android.external.store.base.impl.Store
import com.jalnenix.fiba.screen.medialist.MediaListContract.MediaListInteractor

import io.swagger.client.model.MediaItem
import io.swagger.client.model.TeamProfile

import rx.Observable

class TeamProfileMediaListInteractor(
		private val id: Long,
		private val teamProfileStore: Store<TeamProfile, Long>
) : MediaListInteractor {

	override fun observeMediaFeed(offset: Int, limit: Int): Observable<List<MediaItem>> =
			teamProfileStore.get(id)
					.map { it.media }
}
