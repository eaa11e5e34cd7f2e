package com.jalnenix.fiba.screen.medialist.allmedia

import dagger.Subcomponent

/**
 * The "all media" list of a screen whose component is an AllMediaListParentComponent.
 */
@Subcomponent(modules = [AllMediaListModule::class])
interface AllMediaListComponent {
    fun injectMembers(fragment: AllMediaFragment)
}
