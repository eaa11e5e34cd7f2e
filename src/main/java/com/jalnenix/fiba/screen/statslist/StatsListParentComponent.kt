package com.jalnenix.fiba.screen.statslist

/**
 * A screen whose tabs include a stats list.
 */
interface StatsListParentComponent {
    fun getStatsListComponent(module: StatsListModule): StatsListComponent
}
