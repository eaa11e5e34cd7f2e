package com.jalnenix.fiba.screen.boxscore

/**
 * A screen component that holds a BoxScoreFragment; it binds the box scores' loading interactor.
 */
interface BoxScoreParentComponent {
  fun getBoxScoreComponent(module: BoxScoreModule): BoxScoreComponent
}
