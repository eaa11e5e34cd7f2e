package com.jalnenix.fiba.api

import io.swagger.client.model.Game
import io.swagger.client.model.MediaItem

/**
 * Pairs a media list with a game schedule; built by fetchLatest.
 */
data class Latest(
    @JvmField val media: List<MediaItem>,
    @JvmField val schedule: List<Game>
)
