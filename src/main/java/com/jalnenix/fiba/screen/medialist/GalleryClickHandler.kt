/*
 * Forwards each clicked gallery to the presenter's onGalleryClick through function delegation.
 */
package com.jalnenix.fiba.screen.medialist

import io.swagger.client.model.Gallery

class GalleryClickHandler(delegatedTo: MediaListContract.Presenter) : (Gallery) -> Unit by
        delegatedTo::onGalleryClick
