/*
 * Wires the teams stats web page: the constructor builds a lazily created, memoized
 * TeamsStatsPresenter from back, up and bottom navigation listeners over a per-activity navigation
 * manager, the bootstrap's tracker and the module's stats configuration. injectMembers then hands
 * that presenter to a TeamsStatsActivity. The nested Builder keeps the bootstrap and must receive
 * the module before build.
 */
package com.jalnenix.fiba.application;

import com.jalnenix.ffcommon.base.mvp.MvpPresenter;
import com.jalnenix.fiba.activity.BaseActivityModule_ProvideBackNavigationListenerFactory;
import com.jalnenix.fiba.activity.BaseActivityModule_ProvideUpNavigationListenerFactory;
import com.jalnenix.fiba.navigation.NavigationModule;
import com.jalnenix.fiba.navigation.NavigationModule_ProvideBottomNavigationPresenterFactory;
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener;
import com.jalnenix.fiba.navigation.base.UriNavigationManager;
import com.jalnenix.fiba.screen.webview.teamsstats.TeamsStatsActivity;
import com.jalnenix.fiba.screen.webview.teamsstats.TeamsStatsComponent;
import com.jalnenix.fiba.screen.webview.teamsstats.TeamsStatsModule;
import com.jalnenix.fiba.screen.webview.teamsstats.TeamsStatsModule_ProvideScreenPresenterFactory;
import com.jalnenix.fiba.screen.webview.teamsstats.TeamsStatsPresenter;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * The teams stats page's component (generated code), a subcomponent of the bootstrap component.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
final class DaggerTeamsStatsComponent implements TeamsStatsComponent {

    // Memoized, so every injection through this component gets the same presenter.
    private final Provider<Object> provideScreenPresenterProvider;

    private DaggerTeamsStatsComponent(DaggerBootstrapComponent bootstrap, TeamsStatsModule module) {
        ActivityBindings activity = new ActivityBindings(module);
        Provider<UriNavigationManager> navigationManager = bootstrap.navigationManager(activity);
        NavigationModule navigationModule = new NavigationModule();
        // Unmemoized: each call builds a new presenter with fresh navigation factories, so it is
        // reached only through the DoubleCheck wrapper below; a null stats configuration from the
        // module makes checkNotNullFromProvides throw NullPointerException at that point.
        Provider<TeamsStatsPresenter> teamsStatsPresenterProvider = () -> new TeamsStatsPresenter(
                (BackNavigationListener) new BaseActivityModule_ProvideBackNavigationListenerFactory(module, navigationManager).get(),
                new NavigationModule_ProvideBottomNavigationPresenterFactory(navigationModule, navigationManager).get(),
                bootstrap.providesTrackerProvider.get(),
                Preconditions.checkNotNullFromProvides(module.provideTeamsStatsConfiguration()),
                new BaseActivityModule_ProvideUpNavigationListenerFactory(module, navigationManager).get());
        // Memoization wraps the module's factory, so the module's presenter method runs at most
        // once per component.
        provideScreenPresenterProvider = DoubleCheck.provider(
                new TeamsStatsModule_ProvideScreenPresenterFactory(module, teamsStatsPresenterProvider));
    }

    @Override
    public void injectMembers(TeamsStatsActivity instance) {
        // The first call here creates the presenter and all its dependencies.
        instance.screenPresenter = (MvpPresenter) provideScreenPresenterProvider.get();
    }

    static final class Builder implements TeamsStatsComponent.Builder {
        private final DaggerBootstrapComponent bootstrap;
        private TeamsStatsModule module;

        Builder(DaggerBootstrapComponent bootstrap) {
            this.bootstrap = bootstrap;
        }

        @Override
        public TeamsStatsComponent.Builder activityModule(TeamsStatsModule module) {
            // A null module is rejected immediately with a NullPointerException.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public TeamsStatsComponent build() {
            // Throws IllegalStateException if activityModule was never called.
            Preconditions.checkBuilderRequirement(module, TeamsStatsModule.class);
            return new DaggerTeamsStatsComponent(bootstrap, module);
        }
    }
}
