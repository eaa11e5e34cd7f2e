/*
 * Injects a StatsListFragment's members from StatsListModule plus the bindings of its parent
 * component.
 */
package com.jalnenix.fiba.screen.statslist

import dagger.MembersInjector
import dagger.Subcomponent

@Subcomponent(modules = [StatsListModule::class])
interface StatsListComponent : MembersInjector<StatsListFragment>
