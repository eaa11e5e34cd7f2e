/*
 * Builds the object graph for the players stats activity on top of the bootstrap component and
 * injects the activity's screen presenter. The builder takes the activity's module, and build
 * passes it with the bootstrap component to the constructor. The constructor wires factories for
 * the presenter's back, up and bottom navigation, its tracker and its configuration. Only the
 * final screen presenter is memoized, so one component gives the same presenter to every
 * injection.
 */
package com.jalnenix.fiba.application;

import com.jalnenix.ffcommon.base.mvp.MvpPresenter;
import com.jalnenix.fiba.activity.BaseActivityModule_ProvideBackNavigationListenerFactory;
import com.jalnenix.fiba.activity.BaseActivityModule_ProvideUpNavigationListenerFactory;
import com.jalnenix.fiba.navigation.NavigationModule;
import com.jalnenix.fiba.navigation.NavigationModule_ProvideBottomNavigationPresenterFactory;
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener;
import com.jalnenix.fiba.navigation.base.UriNavigationManager;
import com.jalnenix.fiba.screen.webview.playersstats.PlayersStatsActivity;
import com.jalnenix.fiba.screen.webview.playersstats.PlayersStatsComponent;
import com.jalnenix.fiba.screen.webview.playersstats.PlayersStatsModule;
import com.jalnenix.fiba.screen.webview.playersstats.PlayersStatsModule_ProvideConfigurationFactory;
import com.jalnenix.fiba.screen.webview.playersstats.PlayersStatsModule_ProvideScreenPresenterFactory;
import com.jalnenix.fiba.screen.webview.playersstats.PlayersStatsPresenter_Factory;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * The players stats page's component (generated code), a subcomponent of the bootstrap component.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
final class DaggerPlayersStatsComponent implements PlayersStatsComponent {

    // DoubleCheck memoizes this provider, so the first get builds the presenter and later calls
    // return that same instance for as long as this component lives.
    private final Provider<Object> provideScreenPresenterProvider;

    private DaggerPlayersStatsComponent(DaggerBootstrapComponent bootstrap, PlayersStatsModule module) {
        ActivityBindings activity = new ActivityBindings(module);
        // One navigation manager provider feeds the back, up and bottom navigation factories
        // below, so all three reach the manager through the same binding.
        Provider<UriNavigationManager> navigationManager = bootstrap.navigationManager(activity);
        NavigationModule navigationModule = new NavigationModule();
        // Every argument is a provider, so nothing in this chain is created until the screen
        // presenter is first requested.
        Provider playersStatsPresenterProvider = new PlayersStatsPresenter_Factory(
                (Provider) new BaseActivityModule_ProvideBackNavigationListenerFactory(module, navigationManager),
                new NavigationModule_ProvideBottomNavigationPresenterFactory(navigationModule, navigationManager),
                bootstrap.providesTrackerProvider,
                new PlayersStatsModule_ProvideConfigurationFactory(module),
                (Provider) new BaseActivityModule_ProvideUpNavigationListenerFactory(module, navigationManager));
        provideScreenPresenterProvider = DoubleCheck.provider(
                new PlayersStatsModule_ProvideScreenPresenterFactory(module, playersStatsPresenterProvider));
    }

    @Override
    public void injectMembers(PlayersStatsActivity instance) {
        // The first injection builds the presenter, and a later injection from the same component
        // reuses it; the raw cast matches the Provider<Object> field.
        instance.screenPresenter = (MvpPresenter) provideScreenPresenterProvider.get();
    }

    // Needs the bootstrap component when it is constructed and the activity module before build;
    // each build makes a fresh component with its own presenter.
    static final class Builder implements PlayersStatsComponent.Builder {
        private final DaggerBootstrapComponent bootstrap;
        private PlayersStatsModule module;

        Builder(DaggerBootstrapComponent bootstrap) {
            this.bootstrap = bootstrap;
        }

        @Override
        public PlayersStatsComponent.Builder activityModule(PlayersStatsModule module) {
            // A null module fails here with a NullPointerException rather than later inside build.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public PlayersStatsComponent build() {
            // Throws IllegalStateException if activityModule was never called.
            Preconditions.checkBuilderRequirement(module, PlayersStatsModule.class);
            return new DaggerPlayersStatsComponent(bootstrap, module);
        }
    }
}
