package com.jalnenix.fiba.screen.brackets

import dagger.Subcomponent

/**
 * The brackets tab of a screen whose component is a BracketsParentComponent.
 */
@Subcomponent(modules = [BaseBracketsModule::class])
interface BracketsComponent {
    fun injectMembers(fragment: BracketsFragment)
}
