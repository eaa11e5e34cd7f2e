package com.jalnenix.fiba.screen.gamestats

/**
 * A screen component that holds a GameStatsFragment; it binds the game stats' loading interactor.
 */
interface GameStatsParentComponent {
	fun getGameStatsComponent(module: GameStatsModule): GameStatsComponent
}
