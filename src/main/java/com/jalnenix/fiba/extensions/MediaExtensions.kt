package com.jalnenix.fiba.extensions

import io.swagger.client.model.Video

/**
 * Drops the empty entries and, when YouTube videos are not allowed, the YouTube videos; the first
 * [skip] entries keep their videos.
 */
fun List<Any?>.filterVideoTypes(includeYoutubeVideos: Boolean, skip: Int): List<Any> =
        filterIndexed { index, item -> index < skip || includeYoutubeVideos || item !is Video }.filterNotNull()
