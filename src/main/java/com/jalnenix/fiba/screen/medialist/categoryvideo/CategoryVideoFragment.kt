/*
 * Shows the videos of one category, reading its settings from the fragment during injection and
 * handing them to the category subcomponent.
 */
package com.jalnenix.fiba.screen.medialist.categoryvideo

import android.os.Bundle

import com.jalnenix.fiba.BuildConfig
import com.jalnenix.fiba.screen.medialist.MediaListFragment

import io.swagger.client.model.VideoCategory

class CategoryVideoFragment : MediaListFragment<CategoryVideoParentComponent>() {

    override fun inject() {
        component?.let { parentComponent ->
            // The configuration is required once a component is available
            val configuration = presenterConfiguration as? CategoryVideoConfiguration
                    ?: throw NullPointerException(CategoryVideoConfiguration::class.java.simpleName)
            parentComponent.getCategoryVideoComponent(CategoryVideoModule(configuration))?.injectMembers(this)
        }
    }

    companion object {

        /**
         * Flags left unspecified default to the build-time LBTV and YouTube switches, and the
         * configuration goes into the arguments bundle, which Android keeps across fragment
         * recreation.
         */
        fun newInstance(videoCategory: VideoCategory,
                        includeLbtvVideos: Boolean = BuildConfig.LBTV_ALLOWED,
                        includeYoutubeVideos: Boolean = BuildConfig.YOUTUBE_ALLOWED): CategoryVideoFragment =
                CategoryVideoFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable("CONFIGURATION_ARG",
                                CategoryVideoConfiguration(videoCategory, includeLbtvVideos, includeYoutubeVideos))
                    }
                }
    }
}
