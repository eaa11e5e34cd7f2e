package com.jalnenix.fiba.screen.gamestats

import dagger.Subcomponent

/**
 * The game stats tab of a screen whose component is a GameStatsParentComponent.
 */
@Subcomponent(modules = [GameStatsModule::class])
interface GameStatsComponent {
	fun injectMembers(fragment: GameStatsFragment)
}
