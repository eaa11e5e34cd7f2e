/*
 * Injects a PlayersRosterFragment's members from PlayersRosterModule.
 */
package com.jalnenix.fiba.screen.playersroster

import dagger.MembersInjector
import dagger.Subcomponent

@Subcomponent(modules = [PlayersRosterModule::class])
interface PlayersRosterComponent : MembersInjector<PlayersRosterFragment>
