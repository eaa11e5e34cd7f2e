/*
 * Assembles the internal web page screen from the bootstrap component and an
 * InternalWebPageModule, then injects its presenter into an InternalWebPageActivity. The Builder
 * is given the bootstrap component when it is created and needs a module through activityModule
 * before build. The constructor only wires providers, so no dependency is resolved until the first
 * injection. The presenter is built from navigation, tracker, configuration and bootstrap bindings
 * and then cached, so every injectMembers call on one component hands out the same presenter.
 */
package com.jalnenix.fiba.application;

import com.jalnenix.ffcommon.base.mvp.MvpPresenter;
import com.jalnenix.fiba.activity.BaseActivityModule_ProvideBackNavigationListenerFactory;
import com.jalnenix.fiba.activity.BaseActivityModule_ProvideUpNavigationListenerFactory;
import com.jalnenix.fiba.navigation.NavigationModule;
import com.jalnenix.fiba.navigation.NavigationModule_ProvideBottomNavigationPresenterFactory;
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener;
import com.jalnenix.fiba.navigation.base.UriNavigationManager;
import com.jalnenix.fiba.screen.webview.internalwebpage.InternalWebPageActivity;
import com.jalnenix.fiba.screen.webview.internalwebpage.InternalWebPageComponent;
import com.jalnenix.fiba.screen.webview.internalwebpage.InternalWebPageContract;
import com.jalnenix.fiba.screen.webview.internalwebpage.InternalWebPageModule;
import com.jalnenix.fiba.screen.webview.internalwebpage.InternalWebPageModule_ProvideConfigurationFactory;
import com.jalnenix.fiba.screen.webview.internalwebpage.InternalWebPageModule_ProvideScreenPresenterFactory;
import com.jalnenix.fiba.screen.webview.internalwebpage.InternalWebPagePresenter;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * The component of the web pages that keep their own links (Tickets, Play & Win), generated
 * code, a subcomponent of the bootstrap component.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
final class DaggerInternalWebPageComponent implements InternalWebPageComponent {

    // Memoized by DoubleCheck: the first get computes the presenter through the module, and every
    // later get returns that same instance.
    private final Provider<InternalWebPageContract.Presenter> provideScreenPresenterProvider;

    private DaggerInternalWebPageComponent(DaggerBootstrapComponent bootstrap, InternalWebPageModule module) {
        ActivityBindings activity = new ActivityBindings(module);
        Provider<UriNavigationManager> navigationManager = bootstrap.navigationManager(activity);
        NavigationModule navigationModule = new NavigationModule();
        Provider<InternalWebPageContract.Configuration> provideConfigurationProvider =
                (Provider) new InternalWebPageModule_ProvideConfigurationFactory(module);
        // Runs only when a presenter is requested. Each run creates fresh back, bottom and up
        // navigation factories over the shared navigationManager provider and resolves all seven
        // constructor arguments at that moment.
        Provider<InternalWebPagePresenter> internalWebPagePresenterProvider = () -> new InternalWebPagePresenter(
                (BackNavigationListener) new BaseActivityModule_ProvideBackNavigationListenerFactory(module, navigationManager).get(),
                bootstrap.providesTrackerProvider.get(),
                provideConfigurationProvider.get(),
                bootstrap.providesBootstrapProvider.get(),
                navigationManager.get(),
                new NavigationModule_ProvideBottomNavigationPresenterFactory(navigationModule, navigationManager).get(),
                new BaseActivityModule_ProvideUpNavigationListenerFactory(module, navigationManager).get());
        // Wrapping the module factory in DoubleCheck keeps one presenter per component; without it
        // each injection would build a new presenter through the lambda above.
        provideScreenPresenterProvider = DoubleCheck.provider(
                new InternalWebPageModule_ProvideScreenPresenterFactory(module, internalWebPagePresenterProvider));
    }

    @Override
    public void injectMembers(InternalWebPageActivity instance) {
        // The raw cast bridges the contract presenter type to the activity's MvpPresenter field.
        instance.screenPresenter = (MvpPresenter) provideScreenPresenterProvider.get();
    }

    // Produces one component per build call; activityModule must be called before build.
    static final class Builder implements InternalWebPageComponent.Builder {
        private final DaggerBootstrapComponent bootstrap;
        private InternalWebPageModule module;

        Builder(DaggerBootstrapComponent bootstrap) {
            this.bootstrap = bootstrap;
        }

        @Override
        public InternalWebPageComponent.Builder activityModule(InternalWebPageModule module) {
            // A null module fails here with NullPointerException; a second call replaces the first
            // module.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public InternalWebPageComponent build() {
            // Throws IllegalStateException when activityModule was never called, so the
            // constructor never sees a null module.
            Preconditions.checkBuilderRequirement(module, InternalWebPageModule.class);
            return new DaggerInternalWebPageComponent(bootstrap, module);
        }
    }
}
