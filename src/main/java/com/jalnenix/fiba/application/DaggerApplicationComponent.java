package com.jalnenix.fiba.application;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;

import androidx.appcompat.app.AppCompatActivity;

import com.cloudinary.Cloudinary;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jalnenix.common.connectivity.network.advanced.AdvancedNetworkService;
import com.jalnenix.common.connectivity.network.advanced.DefaultRetryManager;
import com.jalnenix.common.image.ImageUrlBuilder;
import com.jalnenix.ffcommon.api.ApiModule;
import com.jalnenix.ffcommon.api.ApiModule_ProvideDefaultOkHttpClientBuilderFactory;
import com.jalnenix.ffcommon.api.ApiModule_ProvideHttpCacheFactory;
import com.jalnenix.ffcommon.api.ApiModule_ProvideHttpLoggingInterceptorFactory;
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder;
import com.jalnenix.ffcommon.base.activity.di.ActivityModule_ProvideResourcesFactory;
import com.jalnenix.ffcommon.base.activity.di.ActivityModule_ProvidesActivityFactory;
import com.jalnenix.ffcommon.base.activity.di.ActivityModule_ProvidesAppCompatActivityFactory;
import com.jalnenix.ffcommon.base.offline.NoNetworkContract;
import com.jalnenix.ffcommon.base.update.AppUpdateDialog;
import com.jalnenix.fiba.activity.BaseActivityModule;
import com.jalnenix.fiba.activity.BaseActivityModule_ProvideForceUpdateDialogFactory;
import com.jalnenix.fiba.activity.BaseActivityModule_ProvideInAppNotifierFactory;
import com.jalnenix.fiba.activity.BaseActivityModule_ProvideLifecycleManagerFactory;
import com.jalnenix.fiba.activity.BaseActivityModule_ProvideSoftUpdateDialogFactory;
import com.jalnenix.fiba.activity.FibaActivity;
import com.jalnenix.fiba.activity.lifecycle.ActivityLifecycleManager;
import com.jalnenix.fiba.activity.lifecycle.LifecycleManager;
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
import com.jalnenix.fiba.debug.DebuggableSettings;
import com.jalnenix.fiba.navigation.BaseNavigationModule;
import com.jalnenix.fiba.navigation.BaseNavigationModule_ProvideNavigationManagerFactory;
import com.jalnenix.fiba.navigation.base.UriNavigationManager;
import com.jalnenix.fiba.notification.InAppNotifier;
import com.jalnenix.fiba.screen.configuration.FibaConfiguration;
import com.jalnenix.fiba.screen.launcher.LauncherScreenActivity;
import com.jalnenix.fiba.screen.launcher.LauncherScreenComponent;
import com.jalnenix.fiba.screen.launcher.LauncherScreenModule;
import com.jalnenix.fiba.screen.launcher.LauncherScreenModule_ProvidesScreenPresenterFactory;
import com.jalnenix.fiba.screen.launcher.LauncherScreenPresenter;
import com.squareup.moshi.Moshi;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import io.swagger.client.model.Bootstrap;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import timber.log.Timber;

/**
 * The application graph, written the way Dagger generates it: scoped bindings go through
 * DoubleCheck, the committed factories build each binding, and members injection sets the
 * {@code @Inject} fields.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerApplicationComponent implements ApplicationComponent {

    private final FibaApplicationModule fibaApplicationModule;
    private final ApiModule apiModule;

    private Provider<FibaApp> providesApplicationProvider;
    private Provider<Context> provideContextProvider;
    private Provider<OkHttpClient> provideOkHttpClientProvider;
    private Provider<Moshi> provideMoshiProvider;
    private Provider<DebuggableSettings> provideDebuggableSettingProvider;
    private Provider<Retrofit> provideServerRetrofitProvider;
    private Provider<AdvancedNetworkService> provideNetworkServiceProvider;
    private Provider<DefaultRetryManager> provideRetryManagerProvider;
    private Provider<FibaApplicationPresenter> provideApplicationPresenterProvider;
    private Provider<Timber.Tree> provideTimberTreeProvider;

    private DaggerApplicationComponent(FibaApplicationModule fibaApplicationModule, ApiModule apiModule) {
        this.fibaApplicationModule = fibaApplicationModule;
        this.apiModule = apiModule;
        initialize();
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize() {
        providesApplicationProvider = new FibaBaseApplicationModule_ProvidesApplicationFactory(fibaApplicationModule);
        provideContextProvider = new FibaBaseApplicationModule_ProvideContextFactory(fibaApplicationModule);
        Provider<OkHttpClient.Builder> okHttpClientBuilderProvider = new ApiModule_ProvideDefaultOkHttpClientBuilderFactory(
                apiModule,
                new ApiModule_ProvideHttpLoggingInterceptorFactory(apiModule),
                DoubleCheck.provider(new ApiModule_ProvideHttpCacheFactory(apiModule, provideContextProvider)));
        provideOkHttpClientProvider = DoubleCheck.provider(new FibaBaseApplicationModule_ProvideOkHttpClientFactory(
                fibaApplicationModule, okHttpClientBuilderProvider,
                (Provider) new FibaApplicationModule_ProvideDebugWrapperFactory(fibaApplicationModule)));
        provideMoshiProvider = DoubleCheck.provider(new FibaBaseApplicationModule_ProvideMoshiFactory(fibaApplicationModule));
        provideDebuggableSettingProvider = DoubleCheck.provider(
                (Provider) new FibaApplicationModule_ProvideDebuggableSettingFactory(fibaApplicationModule));
        provideServerRetrofitProvider = DoubleCheck.provider(() -> fibaApplicationModule.provideServerRetrofit(
                provideOkHttpClientProvider.get(), provideMoshiProvider.get(), provideDebuggableSettingProvider.get()));
        provideNetworkServiceProvider = DoubleCheck.provider(new FibaBaseApplicationModule_ProvideNetworkServiceFactory(
                fibaApplicationModule, providesApplicationProvider,
                () -> fibaApplicationModule.provideCheckServerConnectionApi(provideServerRetrofitProvider.get())));
        provideRetryManagerProvider = DoubleCheck.provider(new FibaBaseApplicationModule_ProvideRetryManagerFactory(
                fibaApplicationModule, (Provider) provideNetworkServiceProvider));
        provideApplicationPresenterProvider = DoubleCheck.provider(() -> fibaApplicationModule.provideApplicationPresenter(
                providesApplicationProvider.get(),
                fibaApplicationModule.provideBootstrapApi(provideServerRetrofitProvider.get()),
                provideRetryManagerProvider.get()));
        provideTimberTreeProvider = DoubleCheck.provider(fibaApplicationModule::provideTimberTree);
    }

    @Override
    public Timber.Tree getTimberTree() {
        return provideTimberTreeProvider.get();
    }

    @Override
    public OkHttpClient getOkHttpClient() {
        return provideOkHttpClientProvider.get();
    }

    @Override
    public BootstrapComponent getBootstrapComponent(BootstrapModule module) {
        return new BootstrapComponentImpl(Preconditions.checkNotNull(module));
    }

    @Override
    public AppPresenterComponent with(AppPresenterModule module) {
        return new AppPresenterComponentImpl(Preconditions.checkNotNull(module));
    }

    public static final class Builder {
        private FibaApplicationModule fibaApplicationModule;
        private ApiModule apiModule;

        private Builder() {
        }

        public Builder fibaApplicationModule(FibaApplicationModule fibaApplicationModule) {
            this.fibaApplicationModule = Preconditions.checkNotNull(fibaApplicationModule);
            return this;
        }

        public Builder apiModule(ApiModule apiModule) {
            this.apiModule = Preconditions.checkNotNull(apiModule);
            return this;
        }

        public ApplicationComponent build() {
            Preconditions.checkBuilderRequirement(fibaApplicationModule, FibaApplicationModule.class);
            if (apiModule == null) {
                apiModule = new ApiModule();
            }
            return new DaggerApplicationComponent(fibaApplicationModule, apiModule);
        }
    }

    /**
     * The bindings every activity module gives: the activity itself and its resources.
     */
    private static class ActivityBindings {
        final Provider<AppCompatActivity> appCompatActivityProvider;
        final Provider<Activity> activityProvider;
        final Provider<Resources> resourcesProvider;

        ActivityBindings(BaseActivityModule module) {
            appCompatActivityProvider = new ActivityModule_ProvidesAppCompatActivityFactory(module);
            activityProvider = new ActivityModule_ProvidesActivityFactory(module, appCompatActivityProvider);
            resourcesProvider = new ActivityModule_ProvideResourcesFactory(module, activityProvider);
        }
    }

    private final class AppPresenterComponentImpl implements AppPresenterComponent {
        private final AppPresenterModule module;
        private final ActivityBindings activity;
        private final Provider<NoNetworkContract.View> provideNoNetworkViewProvider;

        AppPresenterComponentImpl(AppPresenterModule module) {
            this.module = module;
            this.activity = new ActivityBindings(module);
            this.provideNoNetworkViewProvider = DoubleCheck.provider(() -> module.provideNoNetworkView(
                    activity.activityProvider.get(), provideApplicationPresenterProvider.get()));
        }

        @Override
        public NoNetworkContract.View provideNoNetworkView() {
            return provideNoNetworkViewProvider.get();
        }

        @Override
        public AppUpdateDialog provideSoftUpdateDialog() {
            return new BaseActivityModule_ProvideSoftUpdateDialogFactory(module, activity.activityProvider,
                    activity.resourcesProvider, (Provider) provideApplicationPresenterProvider).get();
        }

        @Override
        public AppUpdateDialog provideForceUpdateDialog() {
            return (AppUpdateDialog) new BaseActivityModule_ProvideForceUpdateDialogFactory(module, activity.activityProvider,
                    activity.resourcesProvider, (Provider) provideApplicationPresenterProvider).get();
        }

        @Override
        public void inject(FibaActivity fibaActivity) {
            fibaActivity.applicationPresenter = provideApplicationPresenterProvider.get();
            fibaActivity.inAppNotifier = (InAppNotifier) new BaseActivityModule_ProvideInAppNotifierFactory(
                    module, activity.activityProvider).get();
        }
    }

    private final class BootstrapComponentImpl implements BootstrapComponent {
        private final BootstrapModule bootstrapModule;
        private final AdmobModule admobModule = new AdmobModule();
        private final Provider<Bootstrap> providesBootstrapProvider;
        private final Provider<Cloudinary> provideCloudinaryProvider;
        private final Provider<ImageUrlBuilder> provideImageUrlBuilderProvider;
        private final Provider<FirebaseAnalytics> providesFirebaseAnalyticsProvider;
        private final Provider<FibaAnalyticsTracker> providesTrackerProvider;
        private final Provider<AdmobLoader> provideGeneralAdLoaderProvider;
        private final Provider<AdmobLoader> provideContentAdLoaderProvider;
        private final Provider<AdmobLoader> provideStatsLoaderProvider;
        private final Provider<AdmobLoader> provideGamesLoaderProvider;

        BootstrapComponentImpl(BootstrapModule bootstrapModule) {
            this.bootstrapModule = bootstrapModule;
            providesBootstrapProvider = new BootstrapModule_ProvidesBootstrapFactory(bootstrapModule);
            provideCloudinaryProvider = DoubleCheck.provider(new BootstrapModule_ProvideCloudinaryFactory(bootstrapModule));
            provideImageUrlBuilderProvider = DoubleCheck.provider(
                    new BootstrapModule_ProvideImageUrlBuilderFactory(bootstrapModule, provideCloudinaryProvider));
            providesFirebaseAnalyticsProvider = DoubleCheck.provider(
                    new BootstrapModule_ProvidesFirebaseAnalyticsFactory(bootstrapModule, provideContextProvider));
            providesTrackerProvider = DoubleCheck.provider(new BootstrapModule_ProvidesTrackerFactory(bootstrapModule,
                    () -> new FirebaseAnalyticsTracker(providesFirebaseAnalyticsProvider.get())));
            provideGeneralAdLoaderProvider = DoubleCheck.provider(new AdmobModule_ProvideGeneralAdLoaderFactory(
                    admobModule, provideContextProvider, provideDebuggableSettingProvider));
            provideContentAdLoaderProvider = DoubleCheck.provider(new AdmobModule_ProvideContentAdLoaderFactory(
                    admobModule, provideContextProvider, provideDebuggableSettingProvider));
            provideStatsLoaderProvider = DoubleCheck.provider(new AdmobModule_ProvideStatsLoaderFactory(
                    admobModule, provideContextProvider, provideDebuggableSettingProvider));
            provideGamesLoaderProvider = DoubleCheck.provider(new AdmobModule_ProvideGamesLoaderFactory(
                    admobModule, provideContextProvider, provideDebuggableSettingProvider));
        }

        @Override
        public void inject(FibaApp app) {
            Map<Class<? extends Activity>, Provider<ActivityComponentBuilder>> builders = new LinkedHashMap<>();
            builders.put(LauncherScreenActivity.class, LauncherScreenComponentBuilder::new);
            app.activityComponentBuilders = Collections.unmodifiableMap(builders);
        }

        @Override
        public ImageUrlBuilder getImageUrlBuilder() {
            return provideImageUrlBuilderProvider.get();
        }

        /**
         * The bindings of every screen's navigation module.
         */
        private Provider<UriNavigationManager> navigationManager(ActivityBindings activity) {
            Map<Integer, FibaConfiguration> commands = Collections.emptyMap();
            return DoubleCheck.provider(new BaseNavigationModule_ProvideNavigationManagerFactory(
                    new BaseNavigationModule(), () -> commands, activity.activityProvider));
        }

        private Provider<LifecycleManager> lifecycleManager(BaseActivityModule module, ActivityBindings activity) {
            return DoubleCheck.provider((Provider) new BaseActivityModule_ProvideLifecycleManagerFactory(module,
                    () -> new ActivityLifecycleManager(activity.activityProvider.get())));
        }

        private final class LauncherScreenComponentBuilder implements LauncherScreenComponent.Builder {
            private LauncherScreenModule module;

            @Override
            public LauncherScreenComponent.Builder activityModule(LauncherScreenModule module) {
                this.module = Preconditions.checkNotNull(module);
                return this;
            }

            @Override
            public LauncherScreenComponent build() {
                Preconditions.checkBuilderRequirement(module, LauncherScreenModule.class);
                return new LauncherScreenComponentImpl(module);
            }
        }

        private final class LauncherScreenComponentImpl implements LauncherScreenComponent {
            private final Provider<LauncherScreenPresenter> providesScreenPresenterProvider;

            LauncherScreenComponentImpl(LauncherScreenModule module) {
                ActivityBindings activity = new ActivityBindings(module);
                Provider<UriNavigationManager> navigationManager = navigationManager(activity);
                Provider<LifecycleManager> lifecycleManager = lifecycleManager(module, activity);
                providesScreenPresenterProvider = DoubleCheck.provider(new LauncherScreenModule_ProvidesScreenPresenterFactory(module,
                        () -> new LauncherScreenPresenter(navigationManager.get(), lifecycleManager.get(),
                                provideGeneralAdLoaderProvider.get(), provideContentAdLoaderProvider.get(),
                                provideStatsLoaderProvider.get(), provideGamesLoaderProvider.get())));
            }

            @Override
            public void injectMembers(LauncherScreenActivity instance) {
                instance.screenPresenter = providesScreenPresenterProvider.get();
            }
        }
    }
}
