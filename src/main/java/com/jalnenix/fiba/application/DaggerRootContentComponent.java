/*
 * Wires the root static content activity: a screen presenter fed by asset-loaded content,
 * configuration, navigation and tracking, plus a recycler configuration whose row delegates report
 * back to that same presenter. The constructor creates the activity bindings and the navigation
 * manager provider first, because most later factories take them. It then chains the presenter,
 * its hub presenter view, the delegates manager, the adapter and the layout manager into the
 * recycler configuration. The builder needs both the root content module and the static content
 * module. Only the screen presenter is memoized, so injectMembers sets that presenter and a
 * recycler configuration that the chain builds on each call.
 */
package com.jalnenix.fiba.application;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.ffcommon.base.mvp.MvpPresenter;
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration;
import com.jalnenix.fiba.activity.BaseActivityModule_ProvideBackNavigationListenerFactory;
import com.jalnenix.fiba.activity.BaseActivityModule_ProvideLayoutManagerFactory;
import com.jalnenix.fiba.activity.BaseActivityModule_ProvideUpNavigationListenerFactory;
import com.jalnenix.fiba.navigation.NavigationModule;
import com.jalnenix.fiba.navigation.NavigationModule_ProvideBottomNavigationPresenterFactory;
import com.jalnenix.fiba.navigation.NavigationModule_ProvideNavigationPresenterFactory;
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener;
import com.jalnenix.fiba.navigation.base.UriNavigationManager;
import com.jalnenix.fiba.screen.staticcontent.AssetsStaticContentLoadingInteractor;
import com.jalnenix.fiba.screen.staticcontent.StaticContentContract;
import com.jalnenix.fiba.screen.staticcontent.StaticContentModule;
import com.jalnenix.fiba.screen.staticcontent.StaticContentModule_ProvideAdapterFactory;
import com.jalnenix.fiba.screen.staticcontent.StaticContentModule_ProvideDelegateManagerFactory;
import com.jalnenix.fiba.screen.staticcontent.StaticContentModule_ProvideLoadingInteractorFactory;
import com.jalnenix.fiba.screen.staticcontent.StaticContentModule_ProvideRecyclerConfigurationFactory;
import com.jalnenix.fiba.screen.staticcontent.root.RootContentActivity;
import com.jalnenix.fiba.screen.staticcontent.root.RootContentComponent;
import com.jalnenix.fiba.screen.staticcontent.root.RootContentConfiguration;
import com.jalnenix.fiba.screen.staticcontent.root.RootContentModule;
import com.jalnenix.fiba.screen.staticcontent.root.RootContentModule_ProvideHubScreenPresenterFactory;
import com.jalnenix.fiba.screen.staticcontent.root.RootContentModule_ProvideScreenConfigurationFactory;
import com.jalnenix.fiba.screen.staticcontent.root.RootContentModule_ProvideScreenPresenterFactory;
import com.jalnenix.fiba.screen.staticcontent.root.RootContentPresenter;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * The root content page screen's component (generated code), a subcomponent of the bootstrap
 * component.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
final class DaggerRootContentComponent implements RootContentComponent {

    // Stored as Provider<Object> and cast at injection; DoubleCheck makes it yield one presenter
    // per component.
    private final Provider<Object> provideScreenPresenterProvider;
    // Not memoized, so each get runs the adapter, delegates manager and layout manager chain
    // again, while the presenter at the end of that chain stays the one memoized instance.
    private final Provider<RecyclerViewConfiguration> provideRecyclerConfigurationProvider;

    private DaggerRootContentComponent(DaggerBootstrapComponent bootstrap, RootContentModule rootContentModule, StaticContentModule module) {
        ActivityBindings activity = new ActivityBindings(module);
        // Shared by the back, up, bottom and navigation presenter factories, and handed directly
        // to the presenter as well.
        Provider<UriNavigationManager> navigationManager = bootstrap.navigationManager(activity);
        Provider<RootContentConfiguration> configuration = new RootContentModule_ProvideScreenConfigurationFactory(rootContentModule);
        // Each get constructs a new assets-backed interactor from the app context, the Moshi
        // instance and the language code that is current at that moment.
        Provider<StaticContentContract.LoadingInteractor> loadingInteractor = new StaticContentModule_ProvideLoadingInteractorFactory(module,
                () -> new AssetsStaticContentLoadingInteractor(bootstrap.app.provideContextProvider.get(), bootstrap.app.provideMoshiProvider.get(),
                        bootstrap.provideLanguageCodeProvider.get()));
        NavigationModule navigationModule = new NavigationModule();
        // The bottom navigation and navigation presenter factories share one NavigationModule
        // instance and the same navigation manager provider.
        NavigationModule_ProvideBottomNavigationPresenterFactory bottomNavigationPresenter =
                new NavigationModule_ProvideBottomNavigationPresenterFactory(navigationModule, navigationManager);
        NavigationModule_ProvideNavigationPresenterFactory navigationPresenter =
                new NavigationModule_ProvideNavigationPresenterFactory(navigationModule, navigationManager);
        // A plain lambda, so every call would build a new presenter with its own interactor and
        // listeners; the DoubleCheck wrapper below ensures it runs only once per component.
        Provider<RootContentPresenter> rootContentPresenter = () -> new RootContentPresenter(loadingInteractor.get(), configuration.get(),
                (BackNavigationListener) new BaseActivityModule_ProvideBackNavigationListenerFactory(module, navigationManager).get(),
                navigationManager.get(), bootstrap.providesTrackerProvider.get(),
                new BaseActivityModule_ProvideUpNavigationListenerFactory(module, navigationManager).get(),
                bottomNavigationPresenter.get(), navigationPresenter.get());
        provideScreenPresenterProvider = DoubleCheck.provider(new RootContentModule_ProvideScreenPresenterFactory(rootContentModule, rootContentPresenter));
        // Takes the memoized provider rather than the lambda, so the list delegates get the very
        // presenter the activity holds; the raw lambda would give them a separate instance.
        Provider contentPresenter = new RootContentModule_ProvideHubScreenPresenterFactory(rootContentModule, (Provider) provideScreenPresenterProvider);
        Provider delegatesManager = new StaticContentModule_ProvideDelegateManagerFactory(module, contentPresenter);
        Provider adapter = new StaticContentModule_ProvideAdapterFactory(module, delegatesManager);
        // The layout manager is built from the activity provider of the bindings created at the
        // start of the constructor.
        Provider<RecyclerView.LayoutManager> layoutManager = new BaseActivityModule_ProvideLayoutManagerFactory(module, activity.activityProvider);
        provideRecyclerConfigurationProvider = new StaticContentModule_ProvideRecyclerConfigurationFactory(module, adapter, layoutManager);
    }

    @Override
    public void injectMembers(RootContentActivity instance) {
        instance.screenPresenter = (MvpPresenter<?>) provideScreenPresenterProvider.get();
        // Getting the configuration reaches the presenter through the memoized provider, so the
        // object assigned on the previous line and the one behind the rows are the same.
        instance.recyclerConfiguration = provideRecyclerConfigurationProvider.get();
    }

    // Holds the bootstrap component from construction and collects the two modules through setters
    // that return the builder for chaining.
    static final class Builder implements RootContentComponent.Builder {
        private final DaggerBootstrapComponent bootstrap;
        private RootContentModule rootContentModule;
        private StaticContentModule module;

        Builder(DaggerBootstrapComponent bootstrap) {
            this.bootstrap = bootstrap;
        }

        @Override
        public RootContentComponent.Builder rootContentModule(RootContentModule module) {
            // A null module fails here with a NullPointerException.
            this.rootContentModule = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public RootContentComponent.Builder activityModule(StaticContentModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public RootContentComponent build() {
            // Both modules are required; a missing one raises IllegalStateException naming its
            // class.
            Preconditions.checkBuilderRequirement(rootContentModule, RootContentModule.class);
            Preconditions.checkBuilderRequirement(module, StaticContentModule.class);
            return new DaggerRootContentComponent(bootstrap, rootContentModule, module);
        }
    }
}
