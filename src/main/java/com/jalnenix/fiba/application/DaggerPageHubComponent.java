/*
 * Wires the static page hub screen from the StaticHubModule given to the Builder and a
 * PageHubModule the Builder makes itself. Lazy providers run from a loading interactor built on
 * the app context, Moshi and the language code, to a cached PageHubPresenter, then to a delegates
 * manager, an adapter and a recycler configuration. The activity's presenter and the delegates
 * manager are given the same cached presenter, while the configuration chain calls the module
 * again on each get.
 */
package com.jalnenix.fiba.application;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration;
import com.jalnenix.fiba.activity.BaseActivityModule_ProvideBackNavigationListenerFactory;
import com.jalnenix.fiba.activity.BaseActivityModule_ProvideLayoutManagerFactory;
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener;
import com.jalnenix.fiba.navigation.base.UriNavigationManager;
import com.jalnenix.fiba.screen.statichub.AssetsStaticHubLoadingInteractor;
import com.jalnenix.fiba.screen.statichub.BaseStaticHubModule_ProvideAdapterFactory;
import com.jalnenix.fiba.screen.statichub.BaseStaticHubModule_ProvideDelegateManagerFactory;
import com.jalnenix.fiba.screen.statichub.BaseStaticHubModule_ProvideLoadingInteractorFactory;
import com.jalnenix.fiba.screen.statichub.BaseStaticHubModule_ProvideRecyclerConfigurationFactory;
import com.jalnenix.fiba.screen.statichub.BaseStaticHubModule_ProvideScreenConfigurationFactory;
import com.jalnenix.fiba.screen.statichub.StaticHubContract;
import com.jalnenix.fiba.screen.statichub.StaticHubModule;
import com.jalnenix.fiba.screen.statichub.page.PageHubActivity;
import com.jalnenix.fiba.screen.statichub.page.PageHubComponent;
import com.jalnenix.fiba.screen.statichub.page.PageHubModule;
import com.jalnenix.fiba.screen.statichub.page.PageHubModule_ProvideHubScreenPresenterFactory;
import com.jalnenix.fiba.screen.statichub.page.PageHubPresenter;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * The page hub screen's component (generated code), a subcomponent of the bootstrap component.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
final class DaggerPageHubComponent implements PageHubComponent {

    // Typed as the contract presenter, so injectMembers assigns it without a cast.
    private final Provider<StaticHubContract.Presenter> provideHubScreenPresenterProvider;
    private final Provider<RecyclerViewConfiguration> provideRecyclerConfigurationProvider;

    private DaggerPageHubComponent(DaggerBootstrapComponent bootstrap, StaticHubModule module, PageHubModule pageHubModule) {
        ActivityBindings activity = new ActivityBindings(module);
        // The navigation manager comes from the bootstrap component, tied to this screen's
        // activity bindings.
        Provider<UriNavigationManager> navigationManager = bootstrap.navigationManager(activity);
        Provider<StaticHubContract.Configuration> configuration = new BaseStaticHubModule_ProvideScreenConfigurationFactory(module);
        // Each get builds a new asset-reading interactor and hands it to the module; the cached
        // presenter asks for it once.
        Provider<StaticHubContract.LoadingInteractor> loadingInteractor = new BaseStaticHubModule_ProvideLoadingInteractorFactory(module,
                () -> new AssetsStaticHubLoadingInteractor(bootstrap.app.provideContextProvider.get(), bootstrap.app.provideMoshiProvider.get(),
                        bootstrap.provideLanguageCodeProvider.get()));
        // Argument order differs from the page content presenter: the navigation manager comes
        // second and the configuration third.
        Provider<PageHubPresenter> pageHubPresenter = () -> new PageHubPresenter(loadingInteractor.get(), navigationManager.get(),
                configuration.get(), (BackNavigationListener) new BaseActivityModule_ProvideBackNavigationListenerFactory(module, navigationManager).get(),
                bootstrap.providesTrackerProvider.get());
        // DoubleCheck over the module factory means the module method and the presenter lambda run
        // once per component.
        provideHubScreenPresenterProvider = DoubleCheck.provider(new PageHubModule_ProvideHubScreenPresenterFactory(pageHubModule, pageHubPresenter));
        // Given the cached presenter provider, so the delegates share the presenter injected into
        // the activity.
        Provider delegatesManager = new BaseStaticHubModule_ProvideDelegateManagerFactory(module, provideHubScreenPresenterProvider);
        Provider adapter = new BaseStaticHubModule_ProvideAdapterFactory(module, delegatesManager);
        Provider<RecyclerView.LayoutManager> layoutManager = new BaseActivityModule_ProvideLayoutManagerFactory(module, activity.activityProvider);
        // Not cached: each get calls the module for a new adapter, delegates manager and layout
        // manager.
        provideRecyclerConfigurationProvider = new BaseStaticHubModule_ProvideRecyclerConfigurationFactory(module, adapter, layoutManager);
    }

    @Override
    public void injectMembers(PageHubActivity instance) {
        // Repeated injections on one component get the same presenter.
        instance.screenPresenter = provideHubScreenPresenterProvider.get();
        instance.recyclerConfiguration = provideRecyclerConfigurationProvider.get();
    }

    static final class Builder implements PageHubComponent.Builder {
        private final DaggerBootstrapComponent bootstrap;
        private StaticHubModule module;

        Builder(DaggerBootstrapComponent bootstrap) {
            this.bootstrap = bootstrap;
        }

        @Override
        public PageHubComponent.Builder activityModule(StaticHubModule module) {
            // A null module fails here with NullPointerException.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public PageHubComponent build() {
            // Throws IllegalStateException if activityModule was never called.
            Preconditions.checkBuilderRequirement(module, StaticHubModule.class);
            // Each build makes a fresh PageHubModule; only the StaticHubModule comes from the
            // caller.
            return new DaggerPageHubComponent(bootstrap, module, new PageHubModule());
        }
    }
}
