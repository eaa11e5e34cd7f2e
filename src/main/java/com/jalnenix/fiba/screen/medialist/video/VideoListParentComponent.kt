package com.jalnenix.fiba.screen.medialist.video

/**
 * A screen component that holds a VideoListFragment; it binds the fragment's MediaListInteractor.
 */
interface VideoListParentComponent {
    fun getVideoListComponent(module: VideoListModule): VideoListComponent
}
