/*
 * Pairs the two source switches that decide which videos a category list requests and keeps.
 */
package com.jalnenix.fiba.screen.medialist.categoryvideo

data class CategoryVideoFilter(val includeLbtvVideos: Boolean, val includeYoutubeVideos: Boolean)
