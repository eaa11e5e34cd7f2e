package com.jalnenix.fiba.screen.boxscore

import dagger.Subcomponent

/**
 * The box score tab of a screen whose component is a BoxScoreParentComponent.
 */
@Subcomponent(modules = [BoxScoreModule::class])
interface BoxScoreComponent {
  fun injectMembers(fragment: BoxScoreFragment)
}
