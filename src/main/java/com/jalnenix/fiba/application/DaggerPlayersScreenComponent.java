/*
 * Wires the players list screen: lazy providers run from a players loading interactor to a cached
 * PlayersScreenPresenter, then to a set of three row delegates, a cached PlayersRecyclerAdapter
 * and a recycler configuration. injectMembers fills the activity with the presenter, the adapter
 * and a configuration. The player row delegate and the activity are given the same cached
 * presenter, and the configuration is built around the same cached adapter the activity holds. The
 * nested Builder must be given a module before build creates the component.
 */
package com.jalnenix.fiba.application;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter;
import com.jalnenix.ffcommon.base.mvp.MvpPresenter;
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration;
import com.jalnenix.fiba.activity.BaseActivityModule_ProvideBackNavigationListenerFactory;
import com.jalnenix.fiba.activity.BaseActivityModule_ProvideItemDecorationFactory;
import com.jalnenix.fiba.activity.BaseActivityModule_ProvideLayoutManagerFactory;
import com.jalnenix.fiba.activity.BaseActivityModule_ProvideUpNavigationListenerFactory;
import com.jalnenix.fiba.navigation.NavigationModule;
import com.jalnenix.fiba.navigation.NavigationModule_ProvideBottomNavigationPresenterFactory;
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener;
import com.jalnenix.fiba.navigation.base.UriNavigationManager;
import com.jalnenix.fiba.screen.players.BasePlayersScreenModule_ProvideAdapterDelegateManagerFactory;
import com.jalnenix.fiba.screen.players.BasePlayersScreenModule_ProvideRecyclerAdapterFactory;
import com.jalnenix.fiba.screen.players.BasePlayersScreenModule_ProvideRecyclerConfigurationFactory;
import com.jalnenix.fiba.screen.players.BasePlayersScreenModule_ProvideScreenPresenterFactory;
import com.jalnenix.fiba.screen.players.BasePlayersScreenModule_ProvideSectionDelegateFactory;
import com.jalnenix.fiba.screen.players.BasePlayersScreenModule_ProvideTeamLoaderFactory;
import com.jalnenix.fiba.screen.players.BasePlayersScreenModule_ProvideTopSectionDelegateFactory;
import com.jalnenix.fiba.screen.players.PlayersRecyclerAdapter;
import com.jalnenix.fiba.screen.players.PlayersScreenActivity;
import com.jalnenix.fiba.screen.players.PlayersScreenComponent;
import com.jalnenix.fiba.screen.players.PlayersScreenContract;
import com.jalnenix.fiba.screen.players.PlayersScreenModule;
import com.jalnenix.fiba.screen.players.PlayersScreenModule_ProvidePlayerDelegateFactory;
import com.jalnenix.fiba.screen.players.PlayersScreenPresenter;
import com.jalnenix.fiba.screen.players.StorePlayersLoadingInteractor;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;

/**
 * The players list's component (generated code), a subcomponent of the bootstrap component.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
final class DaggerPlayersScreenComponent implements PlayersScreenComponent {

    // Wraps the cached presenter; each get passes it through the module again.
    private final Provider<PlayersScreenContract.Presenter> provideScreenPresenterProvider;
    // Cached, so every injection on this component gets the same adapter.
    private final Provider<ListDelegateAdapter<Object>> provideRecyclerAdapterProvider;
    // Not cached: each get builds a new configuration through the module.
    private final Provider<RecyclerViewConfiguration> provideRecyclerConfigurationProvider;

    private DaggerPlayersScreenComponent(DaggerBootstrapComponent bootstrap, PlayersScreenModule module) {
        ActivityBindings activity = new ActivityBindings(module);
        Provider<UriNavigationManager> navigationManager = bootstrap.navigationManager(activity);
        NavigationModule navigationModule = new NavigationModule();
        // Each get builds a new interactor from the players score, user settings and language
        // code; the cached presenter asks once.
        Provider<PlayersScreenContract.Interactor> provideTeamLoaderProvider = new BasePlayersScreenModule_ProvideTeamLoaderFactory(module,
                () -> new StorePlayersLoadingInteractor(bootstrap.providePlayersScoreProvider.get(), bootstrap.userSettingsProvider.get(),
                        bootstrap.provideLanguageCodeProvider.get()));
        // DoubleCheck keeps the first presenter; the bottom navigation, back and up listener
        // factories inside are made only on that first get.
        Provider<PlayersScreenPresenter> playersScreenPresenterProvider = DoubleCheck.provider(() -> new PlayersScreenPresenter(
                provideTeamLoaderProvider.get(),
                activity.resourcesProvider.get(),
                new NavigationModule_ProvideBottomNavigationPresenterFactory(navigationModule, navigationManager).get(),
                bootstrap.userSettingsProvider.get(),
                navigationManager.get(),
                bootstrap.providesTrackerProvider.get(),
                (BackNavigationListener) new BaseActivityModule_ProvideBackNavigationListenerFactory(module, navigationManager).get(),
                new BaseActivityModule_ProvideUpNavigationListenerFactory(module, navigationManager).get()));
        provideScreenPresenterProvider = new BasePlayersScreenModule_ProvideScreenPresenterFactory(module, playersScreenPresenterProvider);
        // The rows: players, the first section header and the others.
        Provider delegatesProvider = SetFactory.builder(3, 0)
                .addProvider((Provider) new PlayersScreenModule_ProvidePlayerDelegateFactory(module, provideScreenPresenterProvider))
                .addProvider(new BasePlayersScreenModule_ProvideSectionDelegateFactory(module))
                .addProvider(new BasePlayersScreenModule_ProvideTopSectionDelegateFactory(module))
                .build();
        // The delegate set above holds three single providers and no collections; each get builds
        // a new set by calling all three factories, and the player delegate is handed the screen
        // presenter provider.
        Provider provideAdapterDelegateManagerProvider = new BasePlayersScreenModule_ProvideAdapterDelegateManagerFactory(module, delegatesProvider);
        // Cached: the module is called once with a provider of a PlayersRecyclerAdapter on the
        // activity's resources and the delegate manager provider.
        provideRecyclerAdapterProvider = DoubleCheck.provider((Provider) new BasePlayersScreenModule_ProvideRecyclerAdapterFactory(module,
                () -> new PlayersRecyclerAdapter(activity.resourcesProvider.get()), provideAdapterDelegateManagerProvider));
        // Given the cached adapter provider, so the configuration and the activity's adapter field
        // hold one adapter; the layout manager and item decoration are new on each get.
        provideRecyclerConfigurationProvider = new BasePlayersScreenModule_ProvideRecyclerConfigurationFactory(module,
                new BaseActivityModule_ProvideLayoutManagerFactory(module, activity.activityProvider),
                (Provider) provideRecyclerAdapterProvider,
                (Provider<RecyclerView.ItemDecoration>) (Provider) new BaseActivityModule_ProvideItemDecorationFactory(module, activity.activityProvider));
    }

    @Override
    public void injectMembers(PlayersScreenActivity instance) {
        // The presenter and adapter are cached, so the order of these assignments does not change
        // which objects are injected.
        instance.screenPresenter = (MvpPresenter) provideScreenPresenterProvider.get();
        instance.adapter = provideRecyclerAdapterProvider.get();
        instance.recyclerConfiguration = provideRecyclerConfigurationProvider.get();
    }

    static final class Builder implements PlayersScreenComponent.Builder {
        private final DaggerBootstrapComponent bootstrap;
        private PlayersScreenModule module;

        Builder(DaggerBootstrapComponent bootstrap) {
            this.bootstrap = bootstrap;
        }

        @Override
        public PlayersScreenComponent.Builder activityModule(PlayersScreenModule module) {
            // A null module fails here with NullPointerException.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public PlayersScreenComponent build() {
            // Throws IllegalStateException if activityModule was never called.
            Preconditions.checkBuilderRequirement(module, PlayersScreenModule.class);
            return new DaggerPlayersScreenComponent(bootstrap, module);
        }
    }
}
