package com.jalnenix.fiba.extensions

import io.swagger.client.model.MediaItem
import io.swagger.client.model.Video
import rx.Observable

/**
 * Drops the YouTube videos from each list unless they are included; other items always stay.
 */
fun Observable<List<MediaItem>>.filterVideoTypes(includeYoutubeVideos: Boolean): Observable<List<MediaItem>> =
    if (includeYoutubeVideos) this else map { items -> items.filter { it !is Video } }
