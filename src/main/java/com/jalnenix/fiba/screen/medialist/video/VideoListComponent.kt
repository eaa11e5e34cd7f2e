package com.jalnenix.fiba.screen.medialist.video

import dagger.Subcomponent

/**
 * The video list of a screen whose component is a VideoListParentComponent.
 */
@Subcomponent(modules = [VideoListModule::class])
interface VideoListComponent {
    fun injectMembers(fragment: VideoListFragment)
}
