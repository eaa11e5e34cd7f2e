/*
 * Describes one page of a video category request; data-class equality makes equal pages
 * interchangeable Store keys.
 */
package com.jalnenix.fiba.screen.medialist.categoryvideo

import io.swagger.client.model.VideoCategory

data class CategoryPage(val category: VideoCategory,
                        val offset: Int,
                        val count: Int,
                        val includeLbtvVideos: Boolean)
