package com.jalnenix.fiba.screen.playbyplay

/**
 * A screen component that holds a PlayByPlayFragment; it binds the plays' loading interactor.
 */
interface PlayByPlayParentComponent {
    fun getPlayByPlayComponent(module: PlayByPlayModule): PlayByPlayComponent
}
