/*
 * Serves the player-profile media feed by loading the profile with the given id from the store and
 * emitting its media list; offset and limit do not affect the result.
 */
package com.jalnenix.fiba.screen.playerprofile.interactor

import com.nytimes.android.external.store.base.impl.Store
import com.jalnenix.fiba.screen.medialist.MediaListContract
import io.swagger.client.model.MediaItem
import io.swagger.client.model.PlayerProfile
import rx.Observable

class PlayerProfileMediaListInteractor(
		private val id: Long,
		private val playerProfileStore: Store<PlayerProfile, Long>) : MediaListContract.MediaListInteractor {

	override fun observeMediaFeed(offset: Int, limit: Int): Observable<List<MediaItem>> {
		return playerProfileStore
				.get(id)
				.map { it.media }
	}
}
