/*
 * Builds the application-wide object graph from provider chains. The constructor stores the two
 * modules and initialize() creates the providers, wrapping shared bindings in DoubleCheck so each
 * is built lazily on its first get() and then reused. Later providers read earlier ones: the
 * server Retrofit needs the OkHttpClient, Moshi and the debug settings, and the retry manager
 * needs the network service, which checks the connection through that Retrofit. Subcomponents are
 * made per call, a bootstrap component from a BootstrapModule and a presenter component per
 * activity that reads this graph's application presenter and notification manager.
 */
package com.jalnenix.fiba.application;

import android.content.Context;


import com.jalnenix.common.connectivity.network.advanced.AdvancedNetworkService;
import com.jalnenix.common.connectivity.network.advanced.DefaultRetryManager;
import com.jalnenix.ffcommon.api.ApiModule;
import com.jalnenix.ffcommon.api.ApiModule_ProvideDefaultOkHttpClientBuilderFactory;
import com.jalnenix.ffcommon.api.ApiModule_ProvideHttpCacheFactory;
import com.jalnenix.ffcommon.api.ApiModule_ProvideHttpLoggingInterceptorFactory;
import com.jalnenix.ffcommon.base.offline.NoNetworkContract;
import com.jalnenix.ffcommon.base.update.AppUpdateDialog;
import com.jalnenix.ffcommon.notification.NotificationSubscriptionManager;
import com.jalnenix.fiba.activity.BaseActivityModule_ProvideForceUpdateDialogFactory;
import com.jalnenix.fiba.activity.BaseActivityModule_ProvideInAppNotifierFactory;
import com.jalnenix.fiba.activity.BaseActivityModule_ProvideSoftUpdateDialogFactory;
import com.jalnenix.fiba.activity.FibaActivity;
import com.jalnenix.fiba.bootstrap.BootstrapComponent;
import com.jalnenix.fiba.bootstrap.BootstrapModule;
import com.jalnenix.fiba.debug.DebuggableSettings;
import com.jalnenix.fiba.storage.SharedPreferencesStorage;
import com.jalnenix.fiba.notification.FibaNotificationManager;
import com.jalnenix.fiba.notification.InAppNotifier;
import com.squareup.moshi.Moshi;


import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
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

    // Kept in fields because the lambdas in initialize() and the presenter component call module
    // methods directly, long after construction.
    private final FibaApplicationModule fibaApplicationModule;
    private final ApiModule apiModule;

    // Package-private, so other classes in this package can reach them; each is assigned in
    // initialize().
    Provider<FibaApp> providesApplicationProvider;
    Provider<Context> provideContextProvider;
    Provider<OkHttpClient> provideOkHttpClientProvider;
    Provider<Moshi> provideMoshiProvider;
    Provider<DebuggableSettings> provideDebuggableSettingProvider;
    Provider<Retrofit> provideServerRetrofitProvider;
    Provider<AdvancedNetworkService> provideNetworkServiceProvider;
    Provider<DefaultRetryManager> provideRetryManagerProvider;
    Provider<FibaApplicationPresenter> provideApplicationPresenterProvider;
    Provider<Timber.Tree> provideTimberTreeProvider;
    Provider<SharedPreferencesStorage> provideStorageProvider;
    Provider<FibaNotificationManager> provideNotificationManagerProvider;

    private DaggerApplicationComponent(FibaApplicationModule fibaApplicationModule, ApiModule apiModule) {
        this.fibaApplicationModule = fibaApplicationModule;
        this.apiModule = apiModule;
        // Must run after both module fields are set, since the providers it builds capture those
        // modules.
        initialize();
    }

    public static Builder builder() {
        return new Builder();
    }

    // Providers are built in dependency order because the factories take earlier providers as
    // constructor arguments; moving a line above one it reads would pass null.
    private void initialize() {
        providesApplicationProvider = new FibaBaseApplicationModule_ProvidesApplicationFactory(fibaApplicationModule);
        provideContextProvider = new FibaBaseApplicationModule_ProvideContextFactory(fibaApplicationModule);
        // The OkHttp builder is not cached, but its HTTP cache is a DoubleCheck singleton built
        // from the context, so every builder gets the same cache.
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
        // This lambda calls the module directly and reads the OkHttp, Moshi and settings providers
        // only on its first get(); DoubleCheck then keeps the one Retrofit.
        provideServerRetrofitProvider = DoubleCheck.provider(() -> fibaApplicationModule.provideServerRetrofit(
                provideOkHttpClientProvider.get(), provideMoshiProvider.get(), provideDebuggableSettingProvider.get()));
        // The connection-check API has no cached provider of its own; it is made from the shared
        // Retrofit when the single network service is created.
        provideNetworkServiceProvider = DoubleCheck.provider(new FibaBaseApplicationModule_ProvideNetworkServiceFactory(
                fibaApplicationModule, providesApplicationProvider,
                () -> fibaApplicationModule.provideCheckServerConnectionApi(provideServerRetrofitProvider.get())));
        // One retry manager for the app, built on the network service.
        provideRetryManagerProvider = DoubleCheck.provider(new FibaBaseApplicationModule_ProvideRetryManagerFactory(
                fibaApplicationModule, (Provider) provideNetworkServiceProvider));
        // The bootstrap API is created from the server Retrofit inside this lambda when the
        // presenter is first built, and is not a binding of its own.
        provideApplicationPresenterProvider = DoubleCheck.provider(() -> fibaApplicationModule.provideApplicationPresenter(
                providesApplicationProvider.get(),
                fibaApplicationModule.provideBootstrapApi(provideServerRetrofitProvider.get()),
                provideRetryManagerProvider.get()));
        provideTimberTreeProvider = DoubleCheck.provider(fibaApplicationModule::provideTimberTree);
        // Storage gets its own lazily built SharedPreferences singleton and the shared Moshi; the
        // notification manager below is built on this storage.
        provideStorageProvider = DoubleCheck.provider(new FibaBaseApplicationModule_ProvideStorageFactory(fibaApplicationModule,
                DoubleCheck.provider(new FibaBaseApplicationModule_ProvideSharedPreferencesFactory(fibaApplicationModule)),
                provideMoshiProvider));
        provideNotificationManagerProvider = DoubleCheck.provider(new FibaBaseApplicationModule_ProvideNotificationManagerFactory(
                fibaApplicationModule, (Provider) provideStorageProvider));
    }

    @Override
    public Timber.Tree getTimberTree() {
        return provideTimberTreeProvider.get();
    }

    @Override
    public OkHttpClient getOkHttpClient() {
        return provideOkHttpClientProvider.get();
    }

    // Each call makes a new bootstrap component, so bootstrap-scoped objects live only as long as
    // the component returned; a null module throws at once.
    @Override
    public BootstrapComponent getBootstrapComponent(BootstrapModule module) {
        return new DaggerBootstrapComponent(this, Preconditions.checkNotNull(module));
    }

    // Each call makes a new presenter component with its own activity bindings, while the
    // application presenter and notification manager stay this graph's singletons.
    @Override
    public AppPresenterComponent with(AppPresenterModule module) {
        return new AppPresenterComponentImpl(Preconditions.checkNotNull(module));
    }

    public static final class Builder {
        private FibaApplicationModule fibaApplicationModule;
        private ApiModule apiModule;

        private Builder() {
        }

        /**
         * A null argument throws here, not at build().
         */
        public Builder fibaApplicationModule(FibaApplicationModule fibaApplicationModule) {
            this.fibaApplicationModule = Preconditions.checkNotNull(fibaApplicationModule);
            return this;
        }

        public Builder apiModule(ApiModule apiModule) {
            this.apiModule = Preconditions.checkNotNull(apiModule);
            return this;
        }

        /**
         * fibaApplicationModule is required and build() throws if it was never set; apiModule is
         * optional and falls back to a new ApiModule.
         */
        public ApplicationComponent build() {
            Preconditions.checkBuilderRequirement(fibaApplicationModule, FibaApplicationModule.class);
            if (apiModule == null) {
                apiModule = new ApiModule();
            }
            return new DaggerApplicationComponent(fibaApplicationModule, apiModule);
        }
    }

    // As an inner class it reads the outer graph's singleton providers directly, and adds only
    // activity-level bindings.
    private final class AppPresenterComponentImpl implements AppPresenterComponent {
        private final AppPresenterModule module;
        private final ActivityBindings activity;
        private final Provider<NoNetworkContract.View> provideNoNetworkViewProvider;

        AppPresenterComponentImpl(AppPresenterModule module) {
            this.module = module;
            this.activity = new ActivityBindings(module);
            // One no-network view per presenter component, with the application presenter as the
            // view's presenter.
            this.provideNoNetworkViewProvider = DoubleCheck.provider(() -> module.provideNoNetworkView(
                    activity.activityProvider.get(), provideApplicationPresenterProvider.get()));
        }

        @Override
        public NoNetworkContract.View provideNoNetworkView() {
            return provideNoNetworkViewProvider.get();
        }

        /**
         * Nothing here caches the dialog: each call creates a factory and asks the module again
         * with the activity, its resources and the application presenter.
         */
        @Override
        public AppUpdateDialog provideSoftUpdateDialog() {
            return new BaseActivityModule_ProvideSoftUpdateDialogFactory(module, activity.activityProvider,
                    activity.resourcesProvider, (Provider) provideApplicationPresenterProvider).get();
        }

        /**
         * Same wiring as the soft dialog, through the other factory, and likewise not cached.
         */
        @Override
        public AppUpdateDialog provideForceUpdateDialog() {
            return (AppUpdateDialog) new BaseActivityModule_ProvideForceUpdateDialogFactory(module, activity.activityProvider,
                    activity.resourcesProvider, (Provider) provideApplicationPresenterProvider).get();
        }

        @Override
        public NotificationSubscriptionManager provideNotificationManager() {
            return provideNotificationManagerProvider.get();
        }

        /**
         * Sets the activity's two injected fields: the shared application presenter and an in-app
         * notifier that the module builds for this activity on each inject call.
         */
        @Override
        public void inject(FibaActivity fibaActivity) {
            fibaActivity.applicationPresenter = provideApplicationPresenterProvider.get();
            fibaActivity.inAppNotifier = (InAppNotifier) new BaseActivityModule_ProvideInAppNotifierFactory(
                    module, activity.activityProvider).get();
        }
    }
}
