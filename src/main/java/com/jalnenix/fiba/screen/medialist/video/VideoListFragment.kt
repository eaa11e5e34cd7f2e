/*
 * Injects this media list fragment through a video list subcomponent built from the parent
 * component, and skips injection when no component exists.
 */
package com.jalnenix.fiba.screen.medialist.video

import com.jalnenix.fiba.screen.medialist.MediaListFragment

class VideoListFragment : MediaListFragment<VideoListParentComponent>() {

    override fun inject() {
        component?.getVideoListComponent(VideoListModule())?.injectMembers(this)
    }

}
