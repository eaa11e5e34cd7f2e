package com.jalnenix.fiba.screen.medialist.allmedia

/**
 * A screen component that holds an AllMediaFragment; it binds the fragment's MediaListInteractor.
 */
interface AllMediaListParentComponent {
    fun getMediaListComponent(module: AllMediaListModule): AllMediaListComponent
}
