/*
 * Builds the home feed screen's graph from the bootstrap component and a LatestScreenModule, then
 * injects a presenter and a recycler view configuration into LatestScreenActivity. One cached
 * LatestScreenPresenter sits at the centre. The exposed presenter, the adapter delegates manager
 * and the recycler configuration all draw on it, so they all receive the same instance. The
 * adapter is cached too, while the delegates manager and the recycler configuration are rebuilt
 * each time they are requested. The constructor creates only providers and factories, no screen
 * objects.
 */
package com.jalnenix.fiba.application;

import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager;
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter;
import com.jalnenix.ffcommon.base.mvp.MvpPresenter;
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration;
import com.jalnenix.fiba.activity.BaseActivityModule_ProvideBackNavigationListenerFactory;
import com.jalnenix.fiba.activity.BaseActivityModule_ProvideLayoutManagerFactory;
import com.jalnenix.fiba.activity.ScreenLocker;
import com.jalnenix.fiba.navigation.NavigationModule;
import com.jalnenix.fiba.navigation.NavigationModule_ProvideBottomNavigationPresenterFactory;
import com.jalnenix.fiba.navigation.NavigationModule_ProvideNavigationPresenterFactory;
import com.jalnenix.fiba.navigation.base.UriNavigationManager;
import com.jalnenix.fiba.screen.latest.LatestScreenActivity;
import com.jalnenix.fiba.screen.latest.LatestScreenComponent;
import com.jalnenix.fiba.screen.latest.LatestScreenModule;
import com.jalnenix.fiba.screen.latest.LatestScreenModule_ProvideAdapterFactory;
import com.jalnenix.fiba.screen.latest.LatestScreenPresenter;
import com.jalnenix.fiba.screen.latest.LatestScreenPresenter_Factory;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * The home feed's component (generated code), a subcomponent of the bootstrap component.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
final class DaggerLatestScreenComponent implements LatestScreenComponent {

    // The shared, cached presenter; every presenter-dependent provider in this component reads
    // from it.
    private final Provider<LatestScreenPresenter> latestScreenPresenterProvider;
    // Not cached: each get calls module.providePresenter again, but always with the one cached
    // presenter.
    private final Provider<MvpPresenter> providePresenterProvider;
    // Not cached: each get builds a new layout manager, delegates manager and configuration, but
    // reuses the cached adapter and presenter.
    private final Provider<RecyclerViewConfiguration> provideRecyclerConfigurationProvider;

    private DaggerLatestScreenComponent(DaggerBootstrapComponent bootstrap, LatestScreenModule module) {
        ActivityBindings activity = new ActivityBindings(module);
        Provider<UriNavigationManager> navigationManager = bootstrap.navigationManager(activity);
        NavigationModule navigationModule = new NavigationModule();
        // Passes thirteen dependencies in the order LatestScreenPresenter_Factory expects; most
        // are providers, so they are fetched only when the presenter is built. The ScreenLocker
        // lambda creates a new locker over the current activity on each request.
        latestScreenPresenterProvider = DoubleCheck.provider((Provider) new LatestScreenPresenter_Factory(
                (Provider) new BaseActivityModule_ProvideBackNavigationListenerFactory(module, navigationManager),
                new NavigationModule_ProvideNavigationPresenterFactory(navigationModule, navigationManager),
                new NavigationModule_ProvideBottomNavigationPresenterFactory(navigationModule, navigationManager),
                bootstrap.provideLatestStoreProvider,
                bootstrap.userSettingsProvider,
                bootstrap.providesBootstrapProvider,
                activity.resourcesProvider,
                () -> new ScreenLocker(activity.activityProvider.get()),
                navigationManager,
                activity.lifecycleManagerProvider,
                bootstrap.provideGeneralAdLoaderProvider,
                bootstrap.providesTrackerProvider,
                module::provideAllowYoutubeVideos));
        // A lambda rather than a factory, so the module method runs on every get.
        providePresenterProvider = () -> module.providePresenter(latestScreenPresenterProvider.get());
        // Cached so that every recycler configuration from this component shares one adapter.
        Provider<ListDelegateAdapter<Object>> provideAdapterProvider =
                DoubleCheck.provider((Provider) new LatestScreenModule_ProvideAdapterFactory(module));
        // Builds a new delegates manager on each get and reads the allow-YouTube flag straight
        // from the module each time.
        Provider<AdapterDelegatesManager> provideDelegatesManagerProvider = () -> module.provideDelegatesManager(
                latestScreenPresenterProvider.get(), activity.resourcesProvider.get(), bootstrap.providesBootstrapProvider.get(),
                bootstrap.provideLanguageCodeProvider.get(), module.provideAllowYoutubeVideos());
        // The layout manager comes from the static module helper with the current activity, so
        // each configuration gets its own layout manager.
        provideRecyclerConfigurationProvider = () -> module.provideRecyclerConfiguration(
                BaseActivityModule_ProvideLayoutManagerFactory.provideLayoutManager(module, activity.activityProvider.get()),
                provideAdapterProvider.get(), provideDelegatesManagerProvider.get(), activity.resourcesProvider.get(),
                latestScreenPresenterProvider.get());
    }

    @Override
    public void injectMembers(LatestScreenActivity instance) {
        // Presenter first, then configuration; both resolve to the same cached
        // LatestScreenPresenter, so the order does not change which instance they see.
        instance.screenPresenter = providePresenterProvider.get();
        instance.recyclerConfiguration = provideRecyclerConfigurationProvider.get();
    }

    static final class Builder implements LatestScreenComponent.Builder {
        private final DaggerBootstrapComponent bootstrap;
        private LatestScreenModule module;

        Builder(DaggerBootstrapComponent bootstrap) {
            this.bootstrap = bootstrap;
        }

        @Override
        public LatestScreenComponent.Builder activityModule(LatestScreenModule module) {
            // A null module throws NullPointerException; a later call overwrites an earlier one.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public LatestScreenComponent build() {
            // Throws IllegalStateException when no module was set.
            Preconditions.checkBuilderRequirement(module, LatestScreenModule.class);
            return new DaggerLatestScreenComponent(bootstrap, module);
        }
    }
}
