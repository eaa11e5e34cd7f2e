/*
 * Wires the root static hub activity with a screen presenter built from asset-loaded hub data,
 * configuration, navigation and tracking, and with a recycler configuration whose delegates talk
 * to that presenter. The constructor first makes the activity bindings and the navigation manager
 * provider that the navigation factories depend on. It then memoizes the presenter and exposes it
 * to the delegates manager through the hub presenter factory. The adapter and layout manager come
 * next and end in the recycler configuration. The builder requires the root hub module and the
 * static hub module, and each build yields an independent component with its own presenter.
 */
package com.jalnenix.fiba.application;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration;
import com.jalnenix.fiba.activity.BaseActivityModule_ProvideBackNavigationListenerFactory;
import com.jalnenix.fiba.activity.BaseActivityModule_ProvideLayoutManagerFactory;
import com.jalnenix.fiba.activity.BaseActivityModule_ProvideUpNavigationListenerFactory;
import com.jalnenix.fiba.navigation.NavigationModule;
import com.jalnenix.fiba.navigation.NavigationModule_ProvideBottomNavigationPresenterFactory;
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener;
import com.jalnenix.fiba.navigation.base.UriNavigationManager;
import com.jalnenix.fiba.screen.statichub.AssetsStaticHubLoadingInteractor;
import com.jalnenix.fiba.screen.statichub.BaseStaticHubModule_ProvideAdapterFactory;
import com.jalnenix.fiba.screen.statichub.BaseStaticHubModule_ProvideDelegateManagerFactory;
import com.jalnenix.fiba.screen.statichub.BaseStaticHubModule_ProvideLoadingInteractorFactory;
import com.jalnenix.fiba.screen.statichub.BaseStaticHubModule_ProvideRecyclerConfigurationFactory;
import com.jalnenix.fiba.screen.statichub.StaticHubContract;
import com.jalnenix.fiba.screen.statichub.StaticHubModule;
import com.jalnenix.fiba.screen.statichub.root.RootHubActivity;
import com.jalnenix.fiba.screen.statichub.root.RootHubComponent;
import com.jalnenix.fiba.screen.statichub.root.RootHubContract;
import com.jalnenix.fiba.screen.statichub.root.RootHubModule;
import com.jalnenix.fiba.screen.statichub.root.RootHubModule_ProvideHubScreenPresenterFactory;
import com.jalnenix.fiba.screen.statichub.root.RootHubModule_ProvideScreenConfigurationFactory;
import com.jalnenix.fiba.screen.statichub.root.RootHubModule_ProvideScreenPresenterFactory;
import com.jalnenix.fiba.screen.statichub.root.RootHubPresenter;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * The root hub screen's component (generated code), a subcomponent of the bootstrap component.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
final class DaggerRootHubComponent implements RootHubComponent {

    // Typed with the contract's presenter, so injection needs no cast; DoubleCheck keeps one
    // instance per component.
    private final Provider<RootHubContract.Presenter> provideScreenPresenterProvider;
    // Unscoped: each get may build a fresh configuration, adapter and delegates manager around the
    // same memoized presenter.
    private final Provider<RecyclerViewConfiguration> provideRecyclerConfigurationProvider;

    private DaggerRootHubComponent(DaggerBootstrapComponent bootstrap, RootHubModule rootHubModule, StaticHubModule module) {
        ActivityBindings activity = new ActivityBindings(module);
        Provider<UriNavigationManager> navigationManager = bootstrap.navigationManager(activity);
        Provider<RootHubContract.Configuration> configuration = new RootHubModule_ProvideScreenConfigurationFactory(rootHubModule);
        // Each get creates a new assets-backed hub interactor from the app context, Moshi and the
        // language code read at that moment.
        Provider<StaticHubContract.LoadingInteractor> loadingInteractor = new BaseStaticHubModule_ProvideLoadingInteractorFactory(module,
                () -> new AssetsStaticHubLoadingInteractor(bootstrap.app.provideContextProvider.get(), bootstrap.app.provideMoshiProvider.get(),
                        bootstrap.provideLanguageCodeProvider.get()));
        // This screen needs only the bottom navigation presenter, so a NavigationModule is created
        // inline just for it.
        NavigationModule_ProvideBottomNavigationPresenterFactory bottomNavigationPresenter =
                new NavigationModule_ProvideBottomNavigationPresenterFactory(new NavigationModule(), navigationManager);
        // Builds a new presenter on every call, taking the navigation manager itself besides the
        // back, up and bottom navigation listeners.
        Provider<RootHubPresenter> rootHubPresenter = () -> new RootHubPresenter(loadingInteractor.get(), navigationManager.get(),
                configuration.get(), (BackNavigationListener) new BaseActivityModule_ProvideBackNavigationListenerFactory(module, navigationManager).get(),
                bootstrap.providesTrackerProvider.get(), new BaseActivityModule_ProvideUpNavigationListenerFactory(module, navigationManager).get(),
                bottomNavigationPresenter.get());
        // Wrapping the lambda in DoubleCheck means the interactor, listeners and presenter are
        // created once, on the first request.
        provideScreenPresenterProvider = DoubleCheck.provider(new RootHubModule_ProvideScreenPresenterFactory(rootHubModule, rootHubPresenter));
        Provider<StaticHubContract.Presenter> hubScreenPresenter =
                new RootHubModule_ProvideHubScreenPresenterFactory(rootHubModule, provideScreenPresenterProvider);
        Provider delegatesManager = new BaseStaticHubModule_ProvideDelegateManagerFactory(module, hubScreenPresenter);
        Provider adapter = new BaseStaticHubModule_ProvideAdapterFactory(module, delegatesManager);
        // The layout manager is built from the activity provider of the bindings made at the
        // start.
        Provider<RecyclerView.LayoutManager> layoutManager = new BaseActivityModule_ProvideLayoutManagerFactory(module, activity.activityProvider);
        provideRecyclerConfigurationProvider = new BaseStaticHubModule_ProvideRecyclerConfigurationFactory(module, adapter, layoutManager);
    }

    @Override
    public void injectMembers(RootHubActivity instance) {
        instance.screenPresenter = provideScreenPresenterProvider.get();
        // Each injection may receive a fresh recycler configuration, but the presenter assigned
        // just before is reused.
        instance.recyclerConfiguration = provideRecyclerConfigurationProvider.get();
    }

    // Keeps the bootstrap component from construction and collects both modules through chained
    // setters.
    static final class Builder implements RootHubComponent.Builder {
        private final DaggerBootstrapComponent bootstrap;
        private RootHubModule rootHubModule;
        private StaticHubModule module;

        Builder(DaggerBootstrapComponent bootstrap) {
            this.bootstrap = bootstrap;
        }

        @Override
        public RootHubComponent.Builder rootHubModule(RootHubModule module) {
            // A null module fails here with a NullPointerException.
            this.rootHubModule = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public RootHubComponent.Builder activityModule(StaticHubModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public RootHubComponent build() {
            // Each required module is checked separately, and the IllegalStateException names the
            // one missing.
            Preconditions.checkBuilderRequirement(rootHubModule, RootHubModule.class);
            Preconditions.checkBuilderRequirement(module, StaticHubModule.class);
            return new DaggerRootHubComponent(bootstrap, rootHubModule, module);
        }
    }
}
