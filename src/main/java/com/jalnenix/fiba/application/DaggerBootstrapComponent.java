package com.jalnenix.fiba.application;

import android.app.Activity;

import com.cloudinary.Cloudinary;
import com.fiba.wwc.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jalnenix.common.image.ImageUrlBuilder;
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder;
import com.jalnenix.fiba.admob.AdmobLoader;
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
import com.jalnenix.fiba.navigation.BaseNavigationModule;
import com.jalnenix.fiba.navigation.BaseNavigationModule_ProvideBottomHomeAuthorityFactory;
import com.jalnenix.fiba.navigation.BaseNavigationModule_ProvideHomeAuthorityFactory;
import com.jalnenix.fiba.navigation.BaseNavigationModule_ProvideLicensesConfigurationFactory;
import com.jalnenix.fiba.navigation.BaseNavigationModule_ProvideMenuConfigurationFactory;
import com.jalnenix.fiba.navigation.BaseNavigationModule_ProvideNavigationManagerFactory;
import com.jalnenix.fiba.navigation.BaseNavigationModule_ProvideNewsConfigurationFactory;
import com.jalnenix.fiba.navigation.BaseNavigationModule_ProvideNotificationsFactory;
import com.jalnenix.fiba.navigation.BaseNavigationModule_ProvidePlayersConfigurationFactory;
import com.jalnenix.fiba.navigation.BaseNavigationModule_ProvideSocialAuthorityFactory;
import com.jalnenix.fiba.navigation.BaseNavigationModule_ProvideTeamsAuthorityFactory;
import com.jalnenix.fiba.navigation.base.UriNavigationManager;
import com.jalnenix.fiba.screen.configuration.FibaConfiguration;
import com.jalnenix.fiba.screen.launcher.LauncherScreenActivity;
import com.jalnenix.fiba.screen.licenses.LicensesScreenActivity;
import com.jalnenix.fiba.screen.menu.MenuScreenActivity;
import com.jalnenix.fiba.screen.notifications.NotificationSettingsActivity;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.MapFactory;
import io.swagger.client.model.Bootstrap;

/**
 * The bootstrap subcomponent (generated code): the bindings that need the loaded bootstrap, and
 * the component builder of every screen. Each screen's component is in its own file.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerBootstrapComponent implements BootstrapComponent {

    final DaggerApplicationComponent app;
    final BootstrapModule bootstrapModule;
    final AdmobModule admobModule = new AdmobModule();

    final Provider<Bootstrap> providesBootstrapProvider;
    final Provider<Cloudinary> provideCloudinaryProvider;
    final Provider<ImageUrlBuilder> provideImageUrlBuilderProvider;
    final Provider<FirebaseAnalytics> providesFirebaseAnalyticsProvider;
    final Provider<FibaAnalyticsTracker> providesTrackerProvider;
    final Provider<AdmobLoader> provideGeneralAdLoaderProvider;
    final Provider<AdmobLoader> provideContentAdLoaderProvider;
    final Provider<AdmobLoader> provideStatsLoaderProvider;
    final Provider<AdmobLoader> provideGamesLoaderProvider;

    DaggerBootstrapComponent(DaggerApplicationComponent app, BootstrapModule bootstrapModule) {
        this.app = app;
        this.bootstrapModule = bootstrapModule;
        providesBootstrapProvider = new BootstrapModule_ProvidesBootstrapFactory(bootstrapModule);
        provideCloudinaryProvider = DoubleCheck.provider(new BootstrapModule_ProvideCloudinaryFactory(bootstrapModule));
        provideImageUrlBuilderProvider = DoubleCheck.provider(
                new BootstrapModule_ProvideImageUrlBuilderFactory(bootstrapModule, provideCloudinaryProvider));
        providesFirebaseAnalyticsProvider = DoubleCheck.provider(
                new BootstrapModule_ProvidesFirebaseAnalyticsFactory(bootstrapModule, app.provideContextProvider));
        providesTrackerProvider = DoubleCheck.provider(new BootstrapModule_ProvidesTrackerFactory(bootstrapModule,
                () -> new FirebaseAnalyticsTracker(providesFirebaseAnalyticsProvider.get())));
        provideGeneralAdLoaderProvider = DoubleCheck.provider(new AdmobModule_ProvideGeneralAdLoaderFactory(
                admobModule, app.provideContextProvider, app.provideDebuggableSettingProvider));
        provideContentAdLoaderProvider = DoubleCheck.provider(new AdmobModule_ProvideContentAdLoaderFactory(
                admobModule, app.provideContextProvider, app.provideDebuggableSettingProvider));
        provideStatsLoaderProvider = DoubleCheck.provider(new AdmobModule_ProvideStatsLoaderFactory(
                admobModule, app.provideContextProvider, app.provideDebuggableSettingProvider));
        provideGamesLoaderProvider = DoubleCheck.provider(new AdmobModule_ProvideGamesLoaderFactory(
                admobModule, app.provideContextProvider, app.provideDebuggableSettingProvider));
    }

    @Override
    public void inject(FibaApp fibaApp) {
        Map<Class<? extends Activity>, Provider<ActivityComponentBuilder>> builders = new LinkedHashMap<>();
        builders.put(LauncherScreenActivity.class, () -> new DaggerLauncherScreenComponent.Builder(this));
        builders.put(MenuScreenActivity.class, () -> new DaggerMenuScreenComponent.Builder(this));
        builders.put(LicensesScreenActivity.class, () -> new DaggerLicensesScreenComponent.Builder(this));
        builders.put(NotificationSettingsActivity.class, () -> new DaggerNotificationSettingsComponent.Builder(this));
        fibaApp.activityComponentBuilders = Collections.unmodifiableMap(builders);
    }

    @Override
    public ImageUrlBuilder getImageUrlBuilder() {
        return provideImageUrlBuilderProvider.get();
    }

    /**
     * The navigation manager of a screen's navigation module, with the menu id → configuration
     * map of the module's menu items.
     */
    Provider<UriNavigationManager> navigationManager(ActivityBindings activity) {
        BaseNavigationModule module = new BaseNavigationModule();
        Provider newsConfigurationProvider = new BaseNavigationModule_ProvideNewsConfigurationFactory(module);
        Provider teamsAuthorityProvider = new BaseNavigationModule_ProvideTeamsAuthorityFactory(module);
        Provider<Map<Integer, FibaConfiguration>> commands = MapFactory.<Integer, FibaConfiguration>builder(11)
                .put(R.id.sidebar_home, new BaseNavigationModule_ProvideHomeAuthorityFactory(module))
                .put(R.id.bottom_navigation_home, new BaseNavigationModule_ProvideBottomHomeAuthorityFactory(module))
                .put(R.id.sidebar_news, newsConfigurationProvider)
                .put(R.id.bottom_navigation_news, newsConfigurationProvider)
                .put(R.id.sidebar_teams, teamsAuthorityProvider)
                .put(R.id.bottom_navigation_teams, teamsAuthorityProvider)
                .put(R.id.sidebar_players, new BaseNavigationModule_ProvidePlayersConfigurationFactory(module))
                .put(R.id.bottom_navigation_social, new BaseNavigationModule_ProvideSocialAuthorityFactory(module))
                .put(R.id.bottom_navigation_more, new BaseNavigationModule_ProvideMenuConfigurationFactory(module))
                .put(R.id.action_licenses, new BaseNavigationModule_ProvideLicensesConfigurationFactory(module))
                .put(R.id.sidebar_notification_settings, new BaseNavigationModule_ProvideNotificationsFactory(module))
                .build();
        return DoubleCheck.provider(new BaseNavigationModule_ProvideNavigationManagerFactory(
                module, commands, activity.activityProvider));
    }
}
