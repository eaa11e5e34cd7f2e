/*
 * Forwards each clicked media item to the presenter's onVideoClick through function delegation.
 */
package com.jalnenix.fiba.screen.medialist

import io.swagger.client.model.MediaItem

class VideoClickHandler(delegatedTo: MediaListContract.Presenter) : (MediaItem) -> Unit by
        delegatedTo::onVideoClick
