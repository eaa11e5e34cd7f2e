package com.jalnenix.fiba.screen.gameinfo

/**
 * A screen component that holds a GameInfoFragment; it binds the game info's loading interactor.
 */
interface GameInfoParentComponent {
	val gameInfoComponent: GameInfoComponent
}
