package com.jalnenix.fiba.screen.gameinfo

import dagger.Module

/**
 * The game centre's Game Info tab; its head-to-head note names one season.
 */
@Module
class GameInfoModule : BaseGameInfoModule()
