/*
 * Builds the stats leaders screen's single StatsLeadersPresenter and injects it into
 * StatsLeadersActivity. The presenter is made from the activity module's configuration, back, up
 * and bottom navigation taken from the navigation manager, and the bootstrap tracker, and nothing
 * is created until injectMembers asks for it.
 */
package com.jalnenix.fiba.application;

import com.jalnenix.ffcommon.base.mvp.MvpPresenter;
import com.jalnenix.fiba.activity.BaseActivityModule_ProvideBackNavigationListenerFactory;
import com.jalnenix.fiba.activity.BaseActivityModule_ProvideUpNavigationListenerFactory;
import com.jalnenix.fiba.navigation.NavigationModule;
import com.jalnenix.fiba.navigation.NavigationModule_ProvideBottomNavigationPresenterFactory;
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener;
import com.jalnenix.fiba.navigation.base.UriNavigationManager;
import com.jalnenix.fiba.screen.webview.statsleaders.StatsLeadersActivity;
import com.jalnenix.fiba.screen.webview.statsleaders.StatsLeadersComponent;
import com.jalnenix.fiba.screen.webview.statsleaders.StatsLeadersModule;
import com.jalnenix.fiba.screen.webview.statsleaders.StatsLeadersModule_ProvideScreenPresenterFactory;
import com.jalnenix.fiba.screen.webview.statsleaders.StatsLeadersPresenter;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * The stats leaders page's component (generated code), a subcomponent of the bootstrap component.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
final class DaggerStatsLeadersComponent implements StatsLeadersComponent {

    // Typed as Object, so injectMembers casts to the raw MvpPresenter; the DoubleCheck caches the
    // factory's result, so repeated injections share one presenter.
    private final Provider<Object> provideScreenPresenterProvider;

    private DaggerStatsLeadersComponent(DaggerBootstrapComponent bootstrap, StatsLeadersModule module) {
        ActivityBindings activity = new ActivityBindings(module);
        Provider<UriNavigationManager> navigationManager = bootstrap.navigationManager(activity);
        NavigationModule navigationModule = new NavigationModule();
        // Not memoized on its own; it runs when the outer memoized factory first asks for it, and
        // module.getConfiguration() is read at that moment rather than when the component is
        // built.
        Provider<StatsLeadersPresenter> statsLeadersPresenterProvider = () -> new StatsLeadersPresenter(
                (BackNavigationListener) new BaseActivityModule_ProvideBackNavigationListenerFactory(module, navigationManager).get(),
                new NavigationModule_ProvideBottomNavigationPresenterFactory(navigationModule, navigationManager).get(),
                bootstrap.providesTrackerProvider.get(),
                module.getConfiguration(),
                new BaseActivityModule_ProvideUpNavigationListenerFactory(module, navigationManager).get());
        provideScreenPresenterProvider = DoubleCheck.provider(
                new StatsLeadersModule_ProvideScreenPresenterFactory(module, statsLeadersPresenterProvider));
    }

    @Override
    public void injectMembers(StatsLeadersActivity instance) {
        instance.screenPresenter = (MvpPresenter) provideScreenPresenterProvider.get();
    }

    // The bootstrap component comes with the Builder; the module is required before build().
    static final class Builder implements StatsLeadersComponent.Builder {
        private final DaggerBootstrapComponent bootstrap;
        private StatsLeadersModule module;

        Builder(DaggerBootstrapComponent bootstrap) {
            this.bootstrap = bootstrap;
        }

        @Override
        public StatsLeadersComponent.Builder activityModule(StatsLeadersModule module) {
            // A null module fails here with NullPointerException.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public StatsLeadersComponent build() {
            // Throws IllegalStateException if no module was set; each build() gives its own
            // presenter.
            Preconditions.checkBuilderRequirement(module, StatsLeadersModule.class);
            return new DaggerStatsLeadersComponent(bootstrap, module);
        }
    }
}
