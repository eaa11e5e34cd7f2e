package com.jalnenix.fiba.screen.playbyplay

import dagger.Subcomponent

/**
 * The play-by-play tab of a screen whose component is a PlayByPlayParentComponent.
 */
@Subcomponent(modules = [PlayByPlayModule::class])
interface PlayByPlayComponent {
    fun injectMembers(fragment: PlayByPlayFragment)
}
