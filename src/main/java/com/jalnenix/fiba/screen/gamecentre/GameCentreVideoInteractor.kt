/*
 * Exposes the game centre video feed as a media list source. offset and limit are not passed on,
 * so every call returns observeVideoFeed.
 */
package com.jalnenix.fiba.screen.gamecentre

import com.jalnenix.fiba.screen.medialist.MediaListContract
import io.swagger.client.model.MediaItem
import rx.Observable

class GameCentreVideoInteractor (private val gameCenterInteractor: GameCenterLoadingInteractor) : MediaListContract.MediaListInteractor {

	override fun observeMediaFeed(offset: Int, limit: Int): Observable<List<MediaItem>> {
		return gameCenterInteractor.observeVideoFeed()

	}
}
