package com.jalnenix.fiba.application;

import android.app.Activity;

import com.cloudinary.Cloudinary;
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
import com.jalnenix.fiba.navigation.BaseNavigationModule_ProvideNavigationManagerFactory;
import com.jalnenix.fiba.navigation.base.UriNavigationManager;
import com.jalnenix.fiba.screen.configuration.FibaConfiguration;
import com.jalnenix.fiba.screen.launcher.LauncherScreenActivity;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import io.swagger.client.model.Bootstrap;

/**
 * The bootstrap subcomponent (generated code): the bindings that need the loaded bootstrap, and
 * the component builder of every screen. Each screen's component is in its own file.
 */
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
        fibaApp.activityComponentBuilders = Collections.unmodifiableMap(builders);
    }

    @Override
    public ImageUrlBuilder getImageUrlBuilder() {
        return provideImageUrlBuilderProvider.get();
    }

    /**
     * The navigation manager of a screen's navigation module.
     */
    Provider<UriNavigationManager> navigationManager(ActivityBindings activity) {
        Map<Integer, FibaConfiguration> commands = Collections.emptyMap();
        return DoubleCheck.provider(new BaseNavigationModule_ProvideNavigationManagerFactory(
                new BaseNavigationModule(), () -> commands, activity.activityProvider));
    }
}
