package io.swagger.client.model

import android.os.Parcelable

/**
 * An item of a media feed. The JSON "type" value picks the class: Article, Gallery, Video or
 * LbtvVideo.
 */
interface MediaItem : Parcelable
