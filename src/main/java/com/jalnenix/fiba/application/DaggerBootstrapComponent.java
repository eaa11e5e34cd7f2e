/*
 * Holds the app-wide bindings that depend on the loaded bootstrap (API clients, data stores,
 * analytics, ad loaders, user settings) and hands out per-screen component builders. The
 * constructor creates every provider in dependency order, most wrapped in DoubleCheck so each
 * object is built lazily and once per bootstrap component. Screen components read these
 * package-private fields directly, and lower-level inputs such as the context, HTTP client, Moshi
 * and storage come from the parent application component. inject gives the app a map from activity
 * class to builder factory, and navigationManager gives each screen its own memoized navigation
 * manager over a menu id → configuration map.
 */
package com.jalnenix.fiba.application;

import android.app.Activity;

import com.cloudinary.Cloudinary;
import com.fiba.wwc.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jalnenix.common.image.ImageUrlBuilder;
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder;
import com.jalnenix.fiba.admob.AdmobLoader;
import com.jalnenix.fiba.api.BaseApiModule_ProvideApiClientBuilderFactory;
import com.jalnenix.fiba.api.BaseApiModule_ProvideArticleStoreFactory;
import com.jalnenix.fiba.api.BaseApiModule_ProvideCategoryVideoStoreFactory;
import com.jalnenix.fiba.api.BaseApiModule_ProvideGalleryStoreFactory;
import com.jalnenix.fiba.api.BaseApiModule_ProvideGameApiFactory;
import com.jalnenix.fiba.api.BaseApiModule_ProvideGameStoreFactory;
import com.jalnenix.fiba.api.BaseApiModule_ProvideLBTVApiFactory;
import com.jalnenix.fiba.api.BaseApiModule_ProvideLanguageCodeFactory;
import com.jalnenix.fiba.api.BaseApiModule_ProvideLatestApiFactory;
import com.jalnenix.fiba.api.BaseApiModule_ProvideLatestStoreFactory;
import com.jalnenix.fiba.api.BaseApiModule_ProvideMediaApiFactory;
import com.jalnenix.fiba.api.BaseApiModule_ProvideNewsStoreFactory;
import com.jalnenix.fiba.api.BaseApiModule_ProvidePlayerProfileScoreFactory;
import com.jalnenix.fiba.api.BaseApiModule_ProvidePlayersApiFactory;
import com.jalnenix.fiba.api.BaseApiModule_ProvidePlayersScoreFactory;
import com.jalnenix.fiba.api.BaseApiModule_ProvideScheduleStoreFactory;
import com.jalnenix.fiba.api.BaseApiModule_ProvideSocialApiFactory;
import com.jalnenix.fiba.api.BaseApiModule_ProvideSocialStoreFactory;
import com.jalnenix.fiba.api.BaseApiModule_ProvideSportApiFactory;
import com.jalnenix.fiba.api.BaseApiModule_ProvideStandingsApiFactory;
import com.jalnenix.fiba.api.BaseApiModule_ProvideStandingsStoreFactory;
import com.jalnenix.fiba.api.BaseApiModule_ProvideTeamProfileStoreFactory;
import com.jalnenix.fiba.api.BaseApiModule_ProvideTeamsStoreFactory;
import com.jalnenix.fiba.api.BaseApiModule_ProvideVotingApiFactory;
import com.jalnenix.fiba.api.BaseApiModule_ProvideVotingRepositoryFactory;
import com.jalnenix.fiba.api.FibaApiModule;
import com.jalnenix.fiba.api.FibaApiModule_ProvideSupportedLanguageFactory;
import com.jalnenix.fiba.api.Latest;
import com.jalnenix.fiba.api.LatestKey;
import com.jalnenix.fiba.api.custom.LBTVApi;
import com.jalnenix.fiba.screen.medialist.categoryvideo.CategoryPage;
import com.jalnenix.fiba.storage.settings.UserSettings;
import com.jalnenix.fiba.voting.StorageVotingRepository;
import com.jalnenix.fiba.voting.VotingRepository;
import com.nytimes.android.external.store.base.impl.Store;
import com.jalnenix.fiba.admob.AdmobModule;
import com.jalnenix.fiba.admob.AdmobModule_ProvideContentAdLoaderFactory;
import com.jalnenix.fiba.admob.AdmobModule_ProvideGamesLoaderFactory;
import com.jalnenix.fiba.admob.AdmobModule_ProvideGeneralAdLoaderFactory;
import com.jalnenix.fiba.admob.AdmobModule_ProvideStatsLoaderFactory;
import com.jalnenix.fiba.analytics.FibaAnalyticsTracker;
import com.jalnenix.fiba.analytics.FirebaseAnalyticsTracker;
import com.jalnenix.fiba.bootstrap.BootstrapComponent;
import com.jalnenix.fiba.bootstrap.BootstrapModule;
import com.jalnenix.fiba.bootstrap.BootstrapModule_ProvideCloudinaryFactory;
import com.jalnenix.fiba.bootstrap.BootstrapModule_ProvideImageUrlBuilderFactory;
import com.jalnenix.fiba.bootstrap.BootstrapModule_ProvidesBootstrapFactory;
import com.jalnenix.fiba.bootstrap.BootstrapModule_ProvidesFirebaseAnalyticsFactory;
import com.jalnenix.fiba.bootstrap.BootstrapModule_ProvidesTrackerFactory;
import com.jalnenix.fiba.navigation.AppNavigationModule;
import com.jalnenix.fiba.navigation.AppNavigationModule_ProvideLBTvConfigurationFactory;
import com.jalnenix.fiba.navigation.AppNavigationModule_ProvideLeadersConfigurationFactory;
import com.jalnenix.fiba.navigation.AppNavigationModule_ProvideMoreInfoConfigurationFactory;
import com.jalnenix.fiba.navigation.AppNavigationModule_ProvidePlayAndWinConfigurationFactory;
import com.jalnenix.fiba.navigation.AppNavigationModule_ProvidePlayersStatsConfigurationFactory;
import com.jalnenix.fiba.navigation.AppNavigationModule_ProvideStoreConfigurationFactory;
import com.jalnenix.fiba.navigation.AppNavigationModule_ProvideTeamsStatsConfigurationFactory;
import com.jalnenix.fiba.navigation.AppNavigationModule_ProvideTicketsConfigurationFactory;
import com.jalnenix.fiba.navigation.BaseNavigationModule;
import com.jalnenix.fiba.navigation.BaseNavigationModule_ProvideBottomHomeAuthorityFactory;
import com.jalnenix.fiba.navigation.BaseNavigationModule_ProvideBottomScheduleAuthorityFactory;
import com.jalnenix.fiba.navigation.BaseNavigationModule_ProvideHomeAuthorityFactory;
import com.jalnenix.fiba.navigation.BaseNavigationModule_ProvideLicensesConfigurationFactory;
import com.jalnenix.fiba.navigation.BaseNavigationModule_ProvideMenuConfigurationFactory;
import com.jalnenix.fiba.navigation.BaseNavigationModule_ProvideNavigationManagerFactory;
import com.jalnenix.fiba.navigation.BaseNavigationModule_ProvideNewsConfigurationFactory;
import com.jalnenix.fiba.navigation.BaseNavigationModule_ProvideNotificationsFactory;
import com.jalnenix.fiba.navigation.BaseNavigationModule_ProvidePlayersConfigurationFactory;
import com.jalnenix.fiba.navigation.BaseNavigationModule_ProvideScheduleAuthorityFactory;
import com.jalnenix.fiba.navigation.BaseNavigationModule_ProvideSocialAuthorityFactory;
import com.jalnenix.fiba.navigation.BaseNavigationModule_ProvideStandingsConfigurationFactory;
import com.jalnenix.fiba.navigation.BaseNavigationModule_ProvideBottomStandingsConfigurationFactory;
import com.jalnenix.fiba.navigation.BaseNavigationModule_ProvideTeamsAuthorityFactory;
import com.jalnenix.fiba.navigation.BaseNavigationModule_ProvideTermsConfigurationFactory;
import com.jalnenix.fiba.navigation.base.UriNavigationManager;
import com.jalnenix.fiba.notification.PWNotificationManager;
import com.jalnenix.fiba.screen.article.ArticleScreenActivity;
import com.jalnenix.fiba.screen.configuration.FibaConfiguration;
import com.jalnenix.fiba.screen.gamecentre.GameCentreActivity;
import com.jalnenix.fiba.screen.latest.LatestScreenActivity;
import com.jalnenix.fiba.screen.gallery.GalleryScreenActivity;
import com.jalnenix.fiba.screen.launcher.LauncherScreenActivity;
import com.jalnenix.fiba.screen.licenses.LicensesScreenActivity;
import com.jalnenix.fiba.screen.livebasketballtv.auth.TvAuthWebScreenActivity;
import com.jalnenix.fiba.screen.livebasketballtv.list.LBTVVideoListActivity;
import com.jalnenix.fiba.screen.livebasketballtv.video.LBTVVideoScreenActivity;
import com.jalnenix.fiba.screen.medialist.news.NewsScreenActivity;
import com.jalnenix.fiba.screen.menu.MenuScreenActivity;
import com.jalnenix.fiba.screen.playerprofile.PlayerProfileActivity;
import com.jalnenix.fiba.screen.players.PlayersScreenActivity;
import com.jalnenix.fiba.screen.notifications.NotificationSettingsActivity;
import com.jalnenix.fiba.screen.schedule.ScheduleScreenActivity;
import com.jalnenix.fiba.screen.social.screen.SocialScreenActivity;
import com.jalnenix.fiba.screen.standings.StandingsActivity;
import com.jalnenix.fiba.screen.staticcontent.page.PageContentActivity;
import com.jalnenix.fiba.screen.staticcontent.root.RootContentActivity;
import com.jalnenix.fiba.screen.statichub.page.PageHubActivity;
import com.jalnenix.fiba.screen.statichub.root.RootHubActivity;
import com.jalnenix.fiba.screen.video.VideoActivity;
import com.jalnenix.fiba.screen.teamprofile.TeamProfileActivity;
import com.jalnenix.fiba.screen.teams.TeamsScreenActivity;
import com.jalnenix.fiba.screen.playandwin.PlayAndWinActivity;
import com.jalnenix.fiba.screen.playandwin.PlayAndWinConfiguration;
import com.jalnenix.fiba.screen.store.StoreConfiguration_Factory;
import com.jalnenix.fiba.screen.tickets.TicketsActivity;
import com.jalnenix.fiba.screen.tickets.TicketsConfiguration_Factory;
import com.jalnenix.fiba.screen.webview.playersstats.PlayersStatsConfiguration_Factory;
import com.jalnenix.fiba.screen.webview.statsleaders.StatsLeadersConfiguration;
import com.jalnenix.fiba.screen.webview.teamsstats.TeamsStatsConfiguration;
import com.jalnenix.fiba.screen.webview.playersstats.PlayersStatsActivity;
import com.jalnenix.fiba.screen.webview.statsleaders.StatsLeadersActivity;
import com.jalnenix.fiba.screen.webview.teamsstats.TeamsStatsActivity;
import com.jalnenix.fiba.screen.webview.webpage.WebPageScreenActivity;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.MapFactory;
import io.swagger.client.ApiClient;
import io.swagger.client.api.GameApi;
import io.swagger.client.api.LatestApi;
import io.swagger.client.api.MediaApi;
import io.swagger.client.api.PlayerApi;
import io.swagger.client.api.SocialApi;
import io.swagger.client.api.StandingsApi;
import io.swagger.client.api.TeamApi;
import io.swagger.client.api.VotingApi;
import io.swagger.client.model.Article;
import io.swagger.client.model.ArticleProfile;
import io.swagger.client.model.Bootstrap;
import io.swagger.client.model.GalleryProfile;
import io.swagger.client.model.Game;
import io.swagger.client.model.GameProfile;
import io.swagger.client.model.MediaItem;
import io.swagger.client.model.PlayerProfile;
import io.swagger.client.model.SocialPost;
import io.swagger.client.model.Standings;
import io.swagger.client.model.Team;
import io.swagger.client.model.TeamPlayer;
import io.swagger.client.model.TeamProfile;
import kotlin.Pair;

/**
 * The bootstrap subcomponent (generated code): the bindings that need the loaded bootstrap, and
 * the component builder of every screen. Each screen's component is in its own file.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerBootstrapComponent implements BootstrapComponent {

    // Parent component, which supplies the context, debuggable flag, HTTP client, Moshi, retry
    // manager, storage and notification manager providers used below.
    final DaggerApplicationComponent app;
    // Passed in by the parent, and the source of the bootstrap, Cloudinary, image URL builder,
    // analytics and tracker bindings.
    final BootstrapModule bootstrapModule;
    // One instance per component, shared by all four ad-loader factories.
    final AdmobModule admobModule = new AdmobModule();

    // The only bootstrap-module binding left unmemoized, so each get() asks the module again. It
    // feeds every API factory, the user settings and the web-page configurations.
    final Provider<Bootstrap> providesBootstrapProvider;
    final Provider<Cloudinary> provideCloudinaryProvider;
    final Provider<ImageUrlBuilder> provideImageUrlBuilderProvider;
    final Provider<FirebaseAnalytics> providesFirebaseAnalyticsProvider;
    final Provider<FibaAnalyticsTracker> providesTrackerProvider;
    // The four ad loaders get the same context and debuggable inputs from separate factories, and
    // each is memoized on its own, so they are four distinct objects per component.
    final Provider<AdmobLoader> provideGeneralAdLoaderProvider;
    final Provider<AdmobLoader> provideContentAdLoaderProvider;
    final Provider<AdmobLoader> provideStatsLoaderProvider;
    final Provider<AdmobLoader> provideGamesLoaderProvider;

    // One module instance shared by every BaseApiModule and FibaApiModule factory in the
    // constructor.
    final FibaApiModule fibaApiModule = new FibaApiModule();
    // Memoized, so the language is resolved once per component and every store, repository and web
    // configuration sees the same code.
    final Provider<String> provideLanguageCodeProvider;
    final Provider<GameApi> provideGameApiProvider;
    final Provider<LatestApi> provideLatestApiProvider;
    final Provider<MediaApi> provideMediaApiProvider;
    final Provider<PlayerApi> providePlayersApiProvider;
    final Provider<SocialApi> provideSocialApiProvider;
    final Provider<StandingsApi> provideStandingsApiProvider;
    final Provider<TeamApi> provideSportApiProvider;
    final Provider<VotingApi> provideVotingApiProvider;
    final Provider<LBTVApi> provideLBTVApiProvider;
    // Stores are typed by value and key. For example, the news store is keyed by a pair of
    // integers and the profile stores by a Long id.
    final Provider<Store<Latest, LatestKey>> provideLatestStoreProvider;
    final Provider<Store<List<Game>, String>> provideScheduleStoreProvider;
    final Provider<Store<List<Article>, Pair<Integer, Integer>>> provideNewsStoreProvider;
    final Provider<Store<List<TeamPlayer>, String>> providePlayersScoreProvider;
    final Provider<Store<PlayerProfile, Long>> providePlayerProfileScoreProvider;
    final Provider<Store<Standings, String>> provideStandingsStoreProvider;
    final Provider<Store<TeamProfile, Long>> provideTeamProfileStoreProvider;
    final Provider<Store<List<Team>, String>> provideTeamsStoreProvider;
    final Provider<Store<ArticleProfile, String>> provideArticleStoreProvider;
    final Provider<Store<List<MediaItem>, CategoryPage>> provideCategoryVideoStoreProvider;
    final Provider<Store<GalleryProfile, String>> provideGalleryStoreProvider;
    final Provider<Store<GameProfile, String>> provideGameStoreProvider;
    final Provider<Store<List<SocialPost>, Integer>> provideSocialStoreProvider;
    // Built from StorageVotingRepository, which combines local storage with the voting API.
    final Provider<VotingRepository> provideVotingRepositoryProvider;
    // Memoized, so every PWNotificationManager created by getPushNotificationManager shares one
    // settings object.
    final Provider<UserSettings> userSettingsProvider;
    /** Items per page of the paged feeds (news, category videos). */
    final Provider<Integer> feedPageSizeProvider = () -> 5;

    DaggerBootstrapComponent(DaggerApplicationComponent app, BootstrapModule bootstrapModule) {
        this.app = app;
        this.bootstrapModule = bootstrapModule;
        // Assignments run in dependency order: a final field passed as an argument must already be
        // assigned, or the constructor does not compile.
        providesBootstrapProvider = new BootstrapModule_ProvidesBootstrapFactory(bootstrapModule);
        // Memoized Cloudinary instance that the image URL builder factory receives as its input.
        provideCloudinaryProvider = DoubleCheck.provider(new BootstrapModule_ProvideCloudinaryFactory(bootstrapModule));
        provideImageUrlBuilderProvider = DoubleCheck.provider(
                new BootstrapModule_ProvideImageUrlBuilderFactory(bootstrapModule, provideCloudinaryProvider));
        // FirebaseAnalytics is created once from the application context and then wrapped by the
        // tracker below.
        providesFirebaseAnalyticsProvider = DoubleCheck.provider(
                new BootstrapModule_ProvidesFirebaseAnalyticsFactory(bootstrapModule, app.provideContextProvider));
        // The inner lambda wraps the memoized FirebaseAnalytics in a new FirebaseAnalyticsTracker
        // on each call. The outer DoubleCheck makes the module's provide method, and so that
        // lambda, run once.
        providesTrackerProvider = DoubleCheck.provider(new BootstrapModule_ProvidesTrackerFactory(bootstrapModule,
                () -> new FirebaseAnalyticsTracker(providesFirebaseAnalyticsProvider.get())));
        // Each loader receives the debuggable-setting provider as well as the context, so all four
        // are configured from the same flag.
        provideGeneralAdLoaderProvider = DoubleCheck.provider(new AdmobModule_ProvideGeneralAdLoaderFactory(
                admobModule, app.provideContextProvider, app.provideDebuggableSettingProvider));
        provideContentAdLoaderProvider = DoubleCheck.provider(new AdmobModule_ProvideContentAdLoaderFactory(
                admobModule, app.provideContextProvider, app.provideDebuggableSettingProvider));
        provideStatsLoaderProvider = DoubleCheck.provider(new AdmobModule_ProvideStatsLoaderFactory(
                admobModule, app.provideContextProvider, app.provideDebuggableSettingProvider));
        provideGamesLoaderProvider = DoubleCheck.provider(new AdmobModule_ProvideGamesLoaderFactory(
                admobModule, app.provideContextProvider, app.provideDebuggableSettingProvider));

        // The language code is derived from the supported-language binding of the same
        // FibaApiModule. The raw casts only adapt the factory's generic type to Provider<String>.
        provideLanguageCodeProvider = DoubleCheck.provider((Provider) new BaseApiModule_ProvideLanguageCodeFactory(fibaApiModule,
                new FibaApiModule_ProvideSupportedLanguageFactory(fibaApiModule)));
        // Not memoized, so each API provider below calls this factory when it is first resolved.
        // It combines the parent's HTTP client, Moshi and retry manager.
        Provider<ApiClient.Builder> apiClientBuilder = (Provider) new BaseApiModule_ProvideApiClientBuilderFactory(fibaApiModule,
                app.provideOkHttpClientProvider, app.provideMoshiProvider, (Provider) app.provideRetryManagerProvider);
        // Each API provider takes the client builder plus the bootstrap and is memoized, so one
        // client of each kind exists per component. They must be assigned before the stores below
        // read them.
        provideGameApiProvider = DoubleCheck.provider((Provider) new BaseApiModule_ProvideGameApiFactory(fibaApiModule, apiClientBuilder, providesBootstrapProvider));
        provideLatestApiProvider = DoubleCheck.provider((Provider) new BaseApiModule_ProvideLatestApiFactory(fibaApiModule, apiClientBuilder, providesBootstrapProvider));
        provideMediaApiProvider = DoubleCheck.provider((Provider) new BaseApiModule_ProvideMediaApiFactory(fibaApiModule, apiClientBuilder, providesBootstrapProvider));
        providePlayersApiProvider = DoubleCheck.provider((Provider) new BaseApiModule_ProvidePlayersApiFactory(fibaApiModule, apiClientBuilder, providesBootstrapProvider));
        provideSocialApiProvider = DoubleCheck.provider((Provider) new BaseApiModule_ProvideSocialApiFactory(fibaApiModule, apiClientBuilder, providesBootstrapProvider));
        provideStandingsApiProvider = DoubleCheck.provider((Provider) new BaseApiModule_ProvideStandingsApiFactory(fibaApiModule, apiClientBuilder, providesBootstrapProvider));
        provideSportApiProvider = DoubleCheck.provider((Provider) new BaseApiModule_ProvideSportApiFactory(fibaApiModule, apiClientBuilder, providesBootstrapProvider));
        provideVotingApiProvider = DoubleCheck.provider((Provider) new BaseApiModule_ProvideVotingApiFactory(fibaApiModule, apiClientBuilder, providesBootstrapProvider));
        // Unlike the other APIs, this one is built directly from the HTTP client, Moshi and retry
        // manager, without the client builder or the bootstrap.
        provideLBTVApiProvider = DoubleCheck.provider((Provider) new BaseApiModule_ProvideLBTVApiFactory(fibaApiModule,
                app.provideOkHttpClientProvider, app.provideMoshiProvider, (Provider) app.provideRetryManagerProvider));
        // Stores wrap one API each. Some also take the language code, so their requests use the
        // memoized language, while the schedule, players, standings and teams stores take only
        // their API.
        provideLatestStoreProvider = DoubleCheck.provider((Provider) new BaseApiModule_ProvideLatestStoreFactory(fibaApiModule, provideLatestApiProvider, provideLanguageCodeProvider));
        provideScheduleStoreProvider = DoubleCheck.provider((Provider) new BaseApiModule_ProvideScheduleStoreFactory(fibaApiModule, provideGameApiProvider));
        provideNewsStoreProvider = DoubleCheck.provider((Provider) new BaseApiModule_ProvideNewsStoreFactory(fibaApiModule, provideMediaApiProvider, provideLanguageCodeProvider));
        providePlayersScoreProvider = DoubleCheck.provider((Provider) new BaseApiModule_ProvidePlayersScoreFactory(fibaApiModule, providePlayersApiProvider));
        providePlayerProfileScoreProvider = DoubleCheck.provider((Provider) new BaseApiModule_ProvidePlayerProfileScoreFactory(fibaApiModule, providePlayersApiProvider, provideLanguageCodeProvider));
        provideStandingsStoreProvider = DoubleCheck.provider((Provider) new BaseApiModule_ProvideStandingsStoreFactory(fibaApiModule, provideStandingsApiProvider));
        provideTeamProfileStoreProvider = DoubleCheck.provider((Provider) new BaseApiModule_ProvideTeamProfileStoreFactory(fibaApiModule, provideSportApiProvider, provideLanguageCodeProvider));
        provideTeamsStoreProvider = DoubleCheck.provider((Provider) new BaseApiModule_ProvideTeamsStoreFactory(fibaApiModule, provideSportApiProvider));
        provideArticleStoreProvider = DoubleCheck.provider((Provider) new BaseApiModule_ProvideArticleStoreFactory(fibaApiModule, provideMediaApiProvider, provideLanguageCodeProvider));
        provideCategoryVideoStoreProvider = DoubleCheck.provider((Provider) new BaseApiModule_ProvideCategoryVideoStoreFactory(fibaApiModule, provideMediaApiProvider, provideLanguageCodeProvider));
        // Here the language provider comes before the API provider, matching these two factories'
        // parameter order. Swapping them would not type-check, since the factory expects different
        // provider types in each slot.
        provideGalleryStoreProvider = DoubleCheck.provider((Provider) new BaseApiModule_ProvideGalleryStoreFactory(fibaApiModule, provideLanguageCodeProvider, provideMediaApiProvider));
        provideGameStoreProvider = DoubleCheck.provider((Provider) new BaseApiModule_ProvideGameStoreFactory(fibaApiModule, provideLanguageCodeProvider, provideGameApiProvider));
        // The social store also receives feedPageSizeProvider, which returns 5 on every call. It
        // is cast raw to match the factory's parameter.
        provideSocialStoreProvider = DoubleCheck.provider((Provider) new BaseApiModule_ProvideSocialStoreFactory(fibaApiModule, provideSocialApiProvider, provideLanguageCodeProvider, (Provider) feedPageSizeProvider));
        // The inner DoubleCheck builds the StorageVotingRepository once from storage, the voting
        // API, the language code and Moshi. The outer one memoizes whatever the module's provide
        // method returns for it.
        provideVotingRepositoryProvider = DoubleCheck.provider((Provider) new BaseApiModule_ProvideVotingRepositoryFactory(fibaApiModule,
                DoubleCheck.provider(() -> new StorageVotingRepository(app.provideStorageProvider.get(), provideVotingApiProvider.get(),
                        provideLanguageCodeProvider.get(), app.provideMoshiProvider.get()))));
        // Constructed once on first use from storage, the bootstrap, the teams and players stores
        // and the language code. That first get() therefore also resolves those stores and their
        // APIs.
        userSettingsProvider = DoubleCheck.provider(() -> new UserSettings(app.provideStorageProvider.get(), providesBootstrapProvider.get(),
                provideTeamsStoreProvider.get(), providePlayersScoreProvider.get(), provideLanguageCodeProvider.get()));
    }

    // Each call builds a new map and replaces the app's field. Each entry's provider returns a new
    // Builder bound to this component on every get(), so each screen component built from it has
    // its own module and providers.
    @Override
    public void inject(FibaApp fibaApp) {
        // LinkedHashMap keeps the entries in insertion order. Since keys are classes, putting a
        // class twice would keep only the later builder.
        Map<Class<? extends Activity>, Provider<ActivityComponentBuilder>> builders = new LinkedHashMap<>();
        builders.put(LauncherScreenActivity.class, () -> new DaggerLauncherScreenComponent.Builder(this));
        builders.put(LatestScreenActivity.class, () -> new DaggerLatestScreenComponent.Builder(this));
        builders.put(VideoActivity.class, () -> new DaggerVideoComponent.Builder(this));
        builders.put(GalleryScreenActivity.class, () -> new DaggerGalleryScreenComponent.Builder(this));
        builders.put(MenuScreenActivity.class, () -> new DaggerMenuScreenComponent.Builder(this));
        builders.put(LicensesScreenActivity.class, () -> new DaggerLicensesScreenComponent.Builder(this));
        builders.put(NotificationSettingsActivity.class, () -> new DaggerNotificationSettingsComponent.Builder(this));
        builders.put(SocialScreenActivity.class, () -> new DaggerSocialScreenComponent.Builder(this));
        builders.put(TeamsScreenActivity.class, () -> new DaggerTeamsScreenComponent.Builder(this));
        builders.put(TeamProfileActivity.class, () -> new DaggerTeamProfileComponent.Builder(this));
        builders.put(PlayersScreenActivity.class, () -> new DaggerPlayersScreenComponent.Builder(this));
        builders.put(PlayerProfileActivity.class, () -> new DaggerPlayerProfileComponent.Builder(this));
        builders.put(ArticleScreenActivity.class, () -> new DaggerArticleScreenComponent.Builder(this));
        builders.put(NewsScreenActivity.class, () -> new DaggerNewsScreenComponent.Builder(this));
        builders.put(GameCentreActivity.class, () -> new DaggerGameCentreComponent.Builder(this));
        builders.put(ScheduleScreenActivity.class, () -> new DaggerScheduleScreenComponent.Builder(this));
        builders.put(StandingsActivity.class, () -> new DaggerStandingsComponent.Builder(this));
        builders.put(WebPageScreenActivity.class, () -> new DaggerWebPageComponent.Builder(this));
        // Tickets and play-and-win both map to the internal web-page component's builder, so they
        // share one component type and differ only in the module their builder is given.
        builders.put(TicketsActivity.class, () -> new DaggerInternalWebPageComponent.Builder(this));
        builders.put(PlayAndWinActivity.class, () -> new DaggerInternalWebPageComponent.Builder(this));
        builders.put(PlayersStatsActivity.class, () -> new DaggerPlayersStatsComponent.Builder(this));
        builders.put(TeamsStatsActivity.class, () -> new DaggerTeamsStatsComponent.Builder(this));
        builders.put(StatsLeadersActivity.class, () -> new DaggerStatsLeadersComponent.Builder(this));
        builders.put(PageHubActivity.class, () -> new DaggerPageHubComponent.Builder(this));
        builders.put(RootHubActivity.class, () -> new DaggerRootHubComponent.Builder(this));
        builders.put(PageContentActivity.class, () -> new DaggerPageContentComponent.Builder(this));
        builders.put(RootContentActivity.class, () -> new DaggerRootContentComponent.Builder(this));
        builders.put(LBTVVideoListActivity.class, () -> new DaggerLBTVVideoListComponent.Builder(this));
        builders.put(LBTVVideoScreenActivity.class, () -> new DaggerLBTVVideoScreenComponent.Builder(this));
        builders.put(TvAuthWebScreenActivity.class, () -> new DaggerTvAuthWebScreenComponent.Builder(this));
        // The map is wrapped unmodifiable, so a later put on the app's field throws instead of
        // changing which builder an activity gets.
        fibaApp.activityComponentBuilders = Collections.unmodifiableMap(builders);
    }

    @Override
    public ImageUrlBuilder getImageUrlBuilder() {
        // Memoized, so every caller gets the same builder, built from the memoized Cloudinary.
        return provideImageUrlBuilderProvider.get();
    }

    @Override
    public PWNotificationManager getPushNotificationManager() {
        // A new manager on every call, but all share the memoized user settings and the parent's
        // notification manager.
        return new PWNotificationManager(app.provideNotificationManagerProvider.get(), userSettingsProvider.get());
    }

    /**
     * The navigation manager of a screen's navigation module, with the menu id → configuration
     * map of the module's menu items.
     */
    Provider<UriNavigationManager> navigationManager(ActivityBindings activity) {
        // Fresh modules and factories on every call, so each screen component gets its own map and
        // navigation manager instead of sharing one.
        BaseNavigationModule module = new BaseNavigationModule();
        // One factory object is put under both the sidebar and the bottom-navigation news ids.
        // Because it is not memoized, each get() asks the module again.
        Provider newsConfigurationProvider = new BaseNavigationModule_ProvideNewsConfigurationFactory(module);
        // Shared by the sidebar and bottom teams ids, in the same way as the news provider.
        Provider teamsAuthorityProvider = new BaseNavigationModule_ProvideTeamsAuthorityFactory(module);
        AppNavigationModule appNavigationModule = new AppNavigationModule();
        // Built from the bootstrap and the language code, and shared by the sidebar and bottom
        // players-stats ids.
        Provider playersStatsConfigurationProvider = new AppNavigationModule_ProvidePlayersStatsConfigurationFactory(appNavigationModule,
                (Provider) new PlayersStatsConfiguration_Factory(providesBootstrapProvider, provideLanguageCodeProvider));
        // The capacity of 25 equals the 25 put calls below. Keys are menu and action resource ids,
        // and several screens appear under both a sidebar id and a bottom-navigation id. Stats
        // leaders, teams stats and play-and-win build their configuration in a lambda, while
        // tickets, store and players stats use generated factories. All of these take the
        // bootstrap and the language code.
        Provider<Map<Integer, FibaConfiguration>> commands = MapFactory.<Integer, FibaConfiguration>builder(25)
                .put(R.id.sidebar_home, new BaseNavigationModule_ProvideHomeAuthorityFactory(module))
                .put(R.id.bottom_navigation_home, new BaseNavigationModule_ProvideBottomHomeAuthorityFactory(module))
                .put(R.id.sidebar_schedule, new BaseNavigationModule_ProvideScheduleAuthorityFactory(module))
                .put(R.id.bottom_navigation_schedule, new BaseNavigationModule_ProvideBottomScheduleAuthorityFactory(module))
                .put(R.id.sidebar_news, newsConfigurationProvider)
                .put(R.id.bottom_navigation_news, newsConfigurationProvider)
                .put(R.id.sidebar_teams, teamsAuthorityProvider)
                .put(R.id.bottom_navigation_teams, teamsAuthorityProvider)
                .put(R.id.sidebar_players, new BaseNavigationModule_ProvidePlayersConfigurationFactory(module))
                .put(R.id.sidebar_standings, new BaseNavigationModule_ProvideStandingsConfigurationFactory(module))
                .put(R.id.bottom_navigation_standings, new BaseNavigationModule_ProvideBottomStandingsConfigurationFactory(module))
                .put(R.id.bottom_navigation_social, new BaseNavigationModule_ProvideSocialAuthorityFactory(module))
                .put(R.id.bottom_navigation_more, new BaseNavigationModule_ProvideMenuConfigurationFactory(module))
                .put(R.id.action_licenses, new BaseNavigationModule_ProvideLicensesConfigurationFactory(module))
                .put(R.id.sidebar_notification_settings, new BaseNavigationModule_ProvideNotificationsFactory(module))
                .put(R.id.sidebar_terms_and_conditions, new BaseNavigationModule_ProvideTermsConfigurationFactory(module))
                .put(R.id.sidebar_live, new AppNavigationModule_ProvideLBTvConfigurationFactory(appNavigationModule))
                .put(R.id.bottom_navigation_stats_leaders, new AppNavigationModule_ProvideLeadersConfigurationFactory(appNavigationModule,
                        () -> new StatsLeadersConfiguration(providesBootstrapProvider.get(), provideLanguageCodeProvider.get())))
                .put(R.id.sidebar_players_stats, playersStatsConfigurationProvider)
                .put(R.id.bottom_navigation_players_stats, playersStatsConfigurationProvider)
                .put(R.id.sidebar_teams_stats, new AppNavigationModule_ProvideTeamsStatsConfigurationFactory(appNavigationModule,
                        () -> new TeamsStatsConfiguration(providesBootstrapProvider.get(), provideLanguageCodeProvider.get())))
                .put(R.id.sidebar_play_and_win, new AppNavigationModule_ProvidePlayAndWinConfigurationFactory(appNavigationModule,
                        () -> new PlayAndWinConfiguration(providesBootstrapProvider.get(), provideLanguageCodeProvider.get())))
                .put(R.id.sidebar_tickets, new AppNavigationModule_ProvideTicketsConfigurationFactory(appNavigationModule,
                        (Provider) new TicketsConfiguration_Factory(providesBootstrapProvider, provideLanguageCodeProvider)))
                .put(R.id.sidebar_store, new AppNavigationModule_ProvideStoreConfigurationFactory(appNavigationModule,
                        (Provider) new StoreConfiguration_Factory(providesBootstrapProvider, provideLanguageCodeProvider)))
                .put(R.id.sidebar_event_guide, new AppNavigationModule_ProvideMoreInfoConfigurationFactory(appNavigationModule))
                .build();
        // Memoized per call, so one manager exists per screen component. It receives the map
        // provider and the activity provider from the screen's bindings.
        return DoubleCheck.provider(new BaseNavigationModule_ProvideNavigationManagerFactory(
                module, commands, activity.activityProvider));
    }
}
