package com.jalnenix.fiba.navigation

import android.app.Activity
import com.fiba.wwc.R
import com.jalnenix.fiba.navigation.base.ActivityUriNavigationManager
import com.jalnenix.fiba.navigation.base.UriNavigationManager
import com.jalnenix.fiba.screen.configuration.FibaConfiguration
import com.jalnenix.fiba.screen.standings.StandingsConfiguration
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntKey
import dagger.multibindings.IntoMap

/**
 * Navigation between the screens: the manager, and the screen each menu item opens.
 *
 * Each configuration is provided under its own type; [MenuItems] puts them into the menu id →
 * configuration map that the manager reads, one entry per menu item.
 */
@Module(includes = [BaseNavigationModule.MenuItems::class])
class BaseNavigationModule {

    @Provides
    fun provideNavigationManager(commands: Map<Int, @JvmSuppressWildcards FibaConfiguration>, activity: Activity): UriNavigationManager =
        ActivityUriNavigationManager(activity, commands)

    @Provides
    fun provideHomeAuthority(): HomeAuthorityConfiguration = HomeAuthorityConfiguration()

    @Provides
    fun provideBottomHomeAuthority(): BottomHomeAuthorityConfiguration = BottomHomeAuthorityConfiguration()

    @Provides
    fun provideNewsConfiguration(): NewsConfiguration = NewsConfiguration()

    @Provides
    fun provideTeamsAuthority(): TeamsAuthorityConfiguration = TeamsAuthorityConfiguration()

    @Provides
    fun providePlayersConfiguration(): PlayersConfiguration = PlayersConfiguration()

    @Provides @IntoMap @IntKey(R.id.sidebar_standings)
    fun provideStandingsConfiguration(): FibaConfiguration = StandingsConfiguration()

    @Provides @IntoMap @IntKey(R.id.bottom_navigation_standings)
    fun provideBottomStandingsConfiguration(): FibaConfiguration = StandingsConfiguration()

    @Provides
    fun provideSocialAuthority(): SocialAuthorityConfiguration = SocialAuthorityConfiguration()

    @Provides
    fun provideMenuConfiguration(): MenuConfiguration = MenuConfiguration()

    @Provides
    fun provideLicensesConfiguration(): LicensesConfiguration = LicensesConfiguration()

    @Provides
    fun provideNotifications(): NotificationsConfiguration = NotificationsConfiguration()

    @Provides
    fun provideVideoHubConfiguration(): VideoHubConfiguration = VideoHubConfiguration()

    @Provides
    fun provideBottomVideoHubConfiguration(): BottomVideoHubConfiguration = BottomVideoHubConfiguration()

    @Module
    interface MenuItems {

        @Binds @IntoMap @IntKey(R.id.sidebar_home)
        fun sidebarHome(configuration: HomeAuthorityConfiguration): FibaConfiguration

        @Binds @IntoMap @IntKey(R.id.bottom_navigation_home)
        fun bottomHome(configuration: BottomHomeAuthorityConfiguration): FibaConfiguration

        @Binds @IntoMap @IntKey(R.id.sidebar_news)
        fun sidebarNews(configuration: NewsConfiguration): FibaConfiguration

        @Binds @IntoMap @IntKey(R.id.bottom_navigation_news)
        fun bottomNews(configuration: NewsConfiguration): FibaConfiguration

        @Binds @IntoMap @IntKey(R.id.sidebar_teams)
        fun sidebarTeams(configuration: TeamsAuthorityConfiguration): FibaConfiguration

        @Binds @IntoMap @IntKey(R.id.bottom_navigation_teams)
        fun bottomTeams(configuration: TeamsAuthorityConfiguration): FibaConfiguration

        @Binds @IntoMap @IntKey(R.id.sidebar_players)
        fun sidebarPlayers(configuration: PlayersConfiguration): FibaConfiguration

        @Binds @IntoMap @IntKey(R.id.bottom_navigation_social)
        fun bottomSocial(configuration: SocialAuthorityConfiguration): FibaConfiguration

        @Binds @IntoMap @IntKey(R.id.bottom_navigation_more)
        fun bottomMore(configuration: MenuConfiguration): FibaConfiguration

        @Binds @IntoMap @IntKey(R.id.action_licenses)
        fun actionLicenses(configuration: LicensesConfiguration): FibaConfiguration

        @Binds @IntoMap @IntKey(R.id.sidebar_notification_settings)
        fun sidebarNotificationSettings(configuration: NotificationsConfiguration): FibaConfiguration
    }
}
