package com.jalnenix.fiba.screen.groupphase

import dagger.Subcomponent

/**
 * The group phase tab of a screen whose component is a GroupPhaseParentComponent.
 */
@Subcomponent(modules = [GroupPhaseModule::class])
interface GroupPhaseComponent {
    fun injectMembers(fragment: GroupPhaseFragment)
}
