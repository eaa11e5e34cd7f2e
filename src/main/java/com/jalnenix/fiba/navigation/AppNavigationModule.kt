/*
 * Dagger module that puts this app's own menu screens into the Int-keyed FibaConfiguration map.
 * The outer class supplies each configuration under its concrete type, and the nested MenuItems
 * interface binds those types into the map, one entry per menu item id. A configuration type can
 * sit under more than one key, as PlayersStatsConfiguration does for the sidebar and the bottom
 * bar. Map keys must not clash with the keys that other modules contribute to the same map,
 * because Dagger rejects a duplicate map key when it builds the graph.
 */
package com.jalnenix.fiba.navigation

import android.view.View
import com.fiba.wwc.R
import com.jalnenix.fiba.screen.configuration.FibaConfiguration
import com.jalnenix.fiba.screen.playandwin.PlayAndWinConfiguration
import com.jalnenix.fiba.screen.staticcontent.root.RootContentConfiguration
import com.jalnenix.fiba.screen.statichub.root.RootHubConfiguration
import com.jalnenix.fiba.screen.store.StoreConfiguration
import com.jalnenix.fiba.screen.tickets.TicketsConfiguration
import com.jalnenix.fiba.screen.webview.playersstats.PlayersStatsConfiguration
import com.jalnenix.fiba.screen.webview.statsleaders.StatsLeadersConfiguration
import com.jalnenix.fiba.screen.webview.teamsstats.TeamsStatsConfiguration
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntKey
import dagger.multibindings.IntoMap

/**
 * The screens of this app's own menu items; [MenuItems] adds them to the menu id → configuration
 * map of [BaseNavigationModule].
 */
@Module(includes = [AppNavigationModule.MenuItems::class])
class AppNavigationModule {

    /**
     * Built with no arguments, and bound below under R.id.sidebar_live.
     */
    @Provides
    fun provideLBTvConfiguration(): LBTvConfiguration = LBTvConfiguration()

    @Provides
    fun provideLeadersConfiguration(configuration: StatsLeadersConfiguration): StatsLeadersConfiguration = configuration

    @Provides
    fun providePlayersStatsConfiguration(configuration: PlayersStatsConfiguration): PlayersStatsConfiguration = configuration

    @Provides
    fun provideTeamsStatsConfiguration(configuration: TeamsStatsConfiguration): TeamsStatsConfiguration = configuration

    @Provides
    fun providePlayAndWinConfiguration(configuration: PlayAndWinConfiguration): PlayAndWinConfiguration = configuration

    @Provides
    fun provideTicketsConfiguration(configuration: TicketsConfiguration): TicketsConfiguration = configuration

    @Provides
    fun provideStoreConfiguration(configuration: StoreConfiguration): StoreConfiguration = configuration

    /**
     * The first argument is the same menu id that sidebarEventGuide below uses as its map key, so
     * if that id changes, both places must change together.
     */
    @Provides
    fun provideMoreInfoConfiguration(): RootHubConfiguration =
        RootHubConfiguration(R.id.sidebar_event_guide, "event-guide", "Event Guide")

    // No menu item opens it, so it selects none.
    @Provides
    fun provideQualifyConfiguration(): RootContentConfiguration =
        RootContentConfiguration("qualify", "Qualify", null, View.NO_ID)

    @Module
    interface MenuItems {

        @Binds @IntoMap @IntKey(R.id.sidebar_live)
        fun sidebarLive(configuration: LBTvConfiguration): FibaConfiguration

        // Stats leaders has only a bottom bar key here, so no sidebar item opens it from this
        // module.
        @Binds @IntoMap @IntKey(R.id.bottom_navigation_stats_leaders)
        fun bottomStatsLeaders(configuration: StatsLeadersConfiguration): FibaConfiguration

        // This entry and bottomPlayersStats both use PlayersStatsConfiguration, so the sidebar
        // item and the bottom item open the same kind of screen.
        @Binds @IntoMap @IntKey(R.id.sidebar_players_stats)
        fun sidebarPlayersStats(configuration: PlayersStatsConfiguration): FibaConfiguration

        @Binds @IntoMap @IntKey(R.id.bottom_navigation_players_stats)
        fun bottomPlayersStats(configuration: PlayersStatsConfiguration): FibaConfiguration

        @Binds @IntoMap @IntKey(R.id.sidebar_teams_stats)
        fun sidebarTeamsStats(configuration: TeamsStatsConfiguration): FibaConfiguration

        @Binds @IntoMap @IntKey(R.id.sidebar_play_and_win)
        fun sidebarPlayAndWin(configuration: PlayAndWinConfiguration): FibaConfiguration

        @Binds @IntoMap @IntKey(R.id.sidebar_tickets)
        fun sidebarTickets(configuration: TicketsConfiguration): FibaConfiguration

        @Binds @IntoMap @IntKey(R.id.sidebar_store)
        fun sidebarStore(configuration: StoreConfiguration): FibaConfiguration

        // The key matches the id passed into RootHubConfiguration in provideMoreInfoConfiguration.
        @Binds @IntoMap @IntKey(R.id.sidebar_event_guide)
        fun sidebarEventGuide(configuration: RootHubConfiguration): FibaConfiguration
    }
}
