package com.jalnenix.fiba.screen.groupphase

import dagger.Module

/**
 * The standings' group phase tab, whose team rows show the club stats.
 */
@Module
class GroupPhaseModule : BaseGroupPhaseModule()
