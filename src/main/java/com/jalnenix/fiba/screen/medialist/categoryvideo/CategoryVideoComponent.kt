package com.jalnenix.fiba.screen.medialist.categoryvideo

import dagger.Subcomponent

/**
 * The paged video list of one category, in a screen whose component is a
 * CategoryVideoParentComponent.
 */
@Subcomponent(modules = [CategoryVideoModule::class])
interface CategoryVideoComponent {
    fun injectMembers(fragment: CategoryVideoFragment)
}
