package com.jalnenix.fiba.screen.gameinfo

import dagger.Subcomponent

/**
 * The Game Info tab of a screen whose component is a GameInfoParentComponent.
 */
@Subcomponent(modules = [GameInfoModule::class])
interface GameInfoComponent {
	fun injectMembers(fragment: GameInfoFragment)
}
