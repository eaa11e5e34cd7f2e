/*
 * Wires the player profile screen and, on request, the components of its stats and media tabs. The
 * constructor keeps the bootstrap component, module, activity bindings and navigation manager in
 * fields because the tab components made later reuse them, then sets up lazy providers for the
 * profile presenter, the filter pager adapter, the view pager configuration and the two tab
 * interactors. injectMembers fills the activity with the cached presenter and a view pager
 * configuration. getStatsListComponent and getMediaListComponent return a new tab component on
 * every call, and both tabs' interactors take the player id from the module's configuration when
 * they are built.
 */
package com.jalnenix.fiba.application;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter;
import com.jalnenix.ffcommon.base.mvp.MvpPresenter;
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration;
import com.jalnenix.ffcommon.base.mvp.ViewPagerConfiguration;
import com.jalnenix.fiba.activity.BaseActivityModule_ProvideBackNavigationListenerFactory;
import com.jalnenix.fiba.activity.BaseActivityModule_ProvideFragmentManagerFactory;
import com.jalnenix.fiba.activity.BaseActivityModule_ProvideItemDecorationFactory;
import com.jalnenix.fiba.activity.BaseActivityModule_ProvideLayoutManagerFactory;
import com.jalnenix.fiba.navigation.NavigationModule;
import com.jalnenix.fiba.navigation.NavigationModule_ProvideBottomNavigationPresenterFactory;
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener;
import com.jalnenix.fiba.navigation.base.UriNavigationManager;
import com.jalnenix.fiba.screen.medialist.allmedia.AllMediaListComponent;
import com.jalnenix.fiba.screen.medialist.allmedia.AllMediaListModule;
import com.jalnenix.fiba.screen.playerprofile.PlayerProfileActivity;
import com.jalnenix.fiba.screen.playerprofile.PlayerProfileComponent;
import com.jalnenix.fiba.screen.playerprofile.PlayerProfileConfiguration;
import com.jalnenix.fiba.screen.playerprofile.PlayerProfileModule;
import com.jalnenix.fiba.screen.playerprofile.PlayerProfileModule_ProvideConfigurationFactory;
import com.jalnenix.fiba.screen.playerprofile.PlayerProfileModule_ProvideMediaListInteractorFactory;
import com.jalnenix.fiba.screen.playerprofile.PlayerProfileModule_ProvideOnPageListenerFactory;
import com.jalnenix.fiba.screen.playerprofile.PlayerProfileModule_ProvidePagerAdapterFactory;
import com.jalnenix.fiba.screen.playerprofile.PlayerProfileModule_ProvideScreenPresenterFactory;
import com.jalnenix.fiba.screen.playerprofile.PlayerProfileModule_ProvideStatsListInteractorFactory;
import com.jalnenix.fiba.screen.playerprofile.PlayerProfileModule_ProvideStatsTitleFormatterFactory;
import com.jalnenix.fiba.screen.playerprofile.PlayerProfileModule_ProvideViewPagerConfigurationFactory;
import com.jalnenix.fiba.screen.playerprofile.PlayerProfilePresenter;
import com.jalnenix.fiba.screen.playerprofile.PlayerStatsTitleFormatter;
import com.jalnenix.fiba.screen.playerprofile.interactor.PlayerProfileMediaListInteractor;
import com.jalnenix.fiba.screen.playerprofile.interactor.PlayerProfileStatsListInteractor;
import com.jalnenix.fiba.screen.playerprofile.playerfilter.PlayerFiltersPagerAdapter;
import com.jalnenix.fiba.screen.statslist.StatsListComponent;
import com.jalnenix.fiba.screen.statslist.StatsListFragment;
import com.jalnenix.fiba.screen.statslist.StatsListModule;
import com.jalnenix.fiba.screen.statslist.StatsListModule_ProvideRecyclerConfigurationFactory;
import com.jalnenix.fiba.screen.statslist.StatsListModule_ProvideDelegatesManagerFactory;
import com.jalnenix.fiba.screen.statslist.StatsListModule_ProvideStatsListAdapterFactory;
import com.jalnenix.fiba.screen.statslist.StatsListModule_ProvideStatsListPresenterFactory;
import com.jalnenix.fiba.screen.statslist.StatsListPresenter;
import com.jalnenix.fiba.view.viewpager.ViewPagerOnPageChangeListener;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * The player profile's component (generated code), a subcomponent of the bootstrap component,
 * with the subcomponents of its Stats and Media tabs.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
final class DaggerPlayerProfileComponent implements PlayerProfileComponent {

    // Kept so the stats tab's inner component and each media component can reach the bootstrap
    // providers.
    private final DaggerBootstrapComponent bootstrap;
    // Reused by the stats tab for its layout manager and item decoration, and handed to each media
    // component.
    private final PlayerProfileModule module;
    // Shared with the tab components, so their views are built from this profile's activity.
    private final ActivityBindings activity;
    // Passed as is to each media component, so the tabs navigate through the profile's navigation
    // manager.
    private final Provider<UriNavigationManager> navigationManager;
    private final Provider<PlayerProfilePresenter> provideScreenPresenterProvider;
    private final Provider<ViewPagerConfiguration> provideViewPagerConfigurationProvider;
    // Read by each StatsListComponentImpl whenever it creates its stats presenter.
    private final Provider<PlayerProfileStatsListInteractor> provideStatsListInteractorProvider;
    // Handed to every media list component.
    private final Provider<PlayerProfileMediaListInteractor> provideMediaListInteractorProvider;

    private DaggerPlayerProfileComponent(DaggerBootstrapComponent bootstrap, PlayerProfileModule module) {
        this.bootstrap = bootstrap;
        this.module = module;
        activity = new ActivityBindings(module);
        navigationManager = bootstrap.navigationManager(activity);
        // A single NavigationModule for the bottom navigation factory used by this component.
        NavigationModule navigationModule = new NavigationModule();
        // Each get calls the module again; the presenter and the player id both read from it.
        Provider<PlayerProfileConfiguration> provideConfigurationProvider = (Provider) new PlayerProfileModule_ProvideConfigurationFactory(module);
        // DoubleCheck keeps the first presenter; the bottom navigation presenter and back listener
        // factories inside the lambda are made only on that first get.
        Provider<PlayerProfilePresenter> playerProfilePresenterProvider = DoubleCheck.provider(() -> new PlayerProfilePresenter(
                provideConfigurationProvider.get(),
                bootstrap.providePlayerProfileScoreProvider.get(),
                bootstrap.userSettingsProvider.get(),
                bootstrap.providesTrackerProvider.get(),
                new NavigationModule_ProvideBottomNavigationPresenterFactory(navigationModule, navigationManager).get(),
                (BackNavigationListener) new BaseActivityModule_ProvideBackNavigationListenerFactory(module, navigationManager).get()));
        // Not cached itself: each get passes the same cached presenter through the module.
        provideScreenPresenterProvider = new PlayerProfileModule_ProvideScreenPresenterFactory(module, playerProfilePresenterProvider);
        // One pager adapter per component, built from the fragment manager of the AppCompat
        // activity and the activity itself.
        Provider<PlayerFiltersPagerAdapter> providePagerAdapterProvider = DoubleCheck.provider(new PlayerProfileModule_ProvidePagerAdapterFactory(module,
                () -> new PlayerFiltersPagerAdapter(
                        (FragmentManager) new BaseActivityModule_ProvideFragmentManagerFactory(module, activity.appCompatActivityProvider).get(),
                        activity.activityProvider.get())));
        // Built with the cached pager adapter and the screen presenter provider, the same objects
        // the view pager configuration and the activity receive.
        Provider<ViewPagerOnPageChangeListener> provideOnPageListenerProvider = (Provider) new PlayerProfileModule_ProvideOnPageListenerFactory(module,
                (Provider) providePagerAdapterProvider, provideScreenPresenterProvider);
        // Not cached: each get calls the module with the cached adapter and a listener the module
        // makes again.
        provideViewPagerConfigurationProvider = new PlayerProfileModule_ProvideViewPagerConfigurationFactory(module,
                (Provider) providePagerAdapterProvider, (Provider) provideOnPageListenerProvider);
        // The player id of the configuration, as the tabs' interactors take it.
        Provider<Long> playerIdProvider = () -> Long.valueOf(provideConfigurationProvider.get().getPlayerId());
        // Each get makes a new formatter from the activity's resources and passes it through the
        // module.
        Provider<PlayerStatsTitleFormatter> provideStatsTitleFormatterProvider = new PlayerProfileModule_ProvideStatsTitleFormatterFactory(module,
                () -> new PlayerStatsTitleFormatter(activity.resourcesProvider.get()));
        // Not cached: each get builds a new interactor, reading the player id again, so a
        // configuration whose getPlayerId is 42 gives the interactor the boxed Long 42.
        provideStatsListInteractorProvider = new PlayerProfileModule_ProvideStatsListInteractorFactory(module,
                () -> new PlayerProfileStatsListInteractor(provideStatsTitleFormatterProvider.get(), playerIdProvider.get(),
                        bootstrap.providePlayerProfileScoreProvider.get(), bootstrap.providesBootstrapProvider.get()));
        // Not cached: each media component that asks gets a new interactor for the same player id.
        provideMediaListInteractorProvider = new PlayerProfileModule_ProvideMediaListInteractorFactory(module,
                () -> new PlayerProfileMediaListInteractor(playerIdProvider.get(), bootstrap.providePlayerProfileScoreProvider.get()));
    }

    @Override
    public void injectMembers(PlayerProfileActivity instance) {
        // Raw cast to MvpPresenter of the cached presenter, so repeated injections share it.
        instance.screenPresenter = (MvpPresenter) provideScreenPresenterProvider.get();
        instance.viewPagerConfiguration = provideViewPagerConfigurationProvider.get();
    }

    @Override
    public StatsListComponent getStatsListComponent(StatsListModule statsListModule) {
        // A new component, with its own cached presenter and adapter, on every call; a null module
        // throws NullPointerException.
        return new StatsListComponentImpl(Preconditions.checkNotNull(statsListModule));
    }

    @Override
    public AllMediaListComponent getMediaListComponent(AllMediaListModule mediaListModule) {
        // The media tab shares the profile's bootstrap component, module, activity bindings,
        // navigation manager and interactor provider; a null module throws NullPointerException.
        return new DaggerAllMediaListComponent(bootstrap, module, activity, navigationManager,
                (Provider) provideMediaListInteractorProvider, Preconditions.checkNotNull(mediaListModule));
    }

    // An inner class, so its providers read the outer component's interactor provider, bootstrap
    // component, module and activity bindings.
    private final class StatsListComponentImpl implements StatsListComponent {
        private final Provider<Object> provideStatsListPresenterProvider;
        private final Provider<ListDelegateAdapter<Object>> provideStatsListAdapterProvider;
        private final Provider<RecyclerViewConfiguration> provideRecyclerConfigurationProvider;

        private StatsListComponentImpl(StatsListModule statsListModule) {
            // One presenter per StatsListComponentImpl, built on first get from a new stats
            // interactor and the bootstrap's stats loader.
            Provider<StatsListPresenter> statsListPresenterProvider = DoubleCheck.provider(() -> new StatsListPresenter(
                    provideStatsListInteractorProvider.get(), bootstrap.provideStatsLoaderProvider.get()));
            provideStatsListPresenterProvider = new StatsListModule_ProvideStatsListPresenterFactory(statsListModule,
                    statsListPresenterProvider);
            // The cached adapter is also the one given to the recycler configuration, so the
            // holder's adapter and the configuration's adapter are the same object.
            provideStatsListAdapterProvider = DoubleCheck.provider(new StatsListModule_ProvideStatsListAdapterFactory(statsListModule,
                    new StatsListModule_ProvideDelegatesManagerFactory(statsListModule)));
            // Not cached: each get makes a new layout manager and item decoration from the
            // activity.
            provideRecyclerConfigurationProvider = new StatsListModule_ProvideRecyclerConfigurationFactory(statsListModule,
                    new BaseActivityModule_ProvideLayoutManagerFactory(module, activity.activityProvider), provideStatsListAdapterProvider,
                    (Provider<RecyclerView.ItemDecoration>) (Provider) new BaseActivityModule_ProvideItemDecorationFactory(module, activity.activityProvider));
        }

        @Override
        public void injectMembers(StatsListFragment instance) {
            instance.screenPresenter = (MvpPresenter) provideStatsListPresenterProvider.get();
            // The cast throws ClassCastException if the view holder is of another type; a null
            // view holder passes it.
            StatsListFragment.FragmentViewHolder holder = (StatsListFragment.FragmentViewHolder) instance.viewHolder;
            // Without a view holder only the presenter is set, so the adapter and configuration
            // are filled only when injection runs after the holder exists.
            if (holder != null) {
                holder.adapter = provideStatsListAdapterProvider.get();
                holder.recyclerViewConfiguration = provideRecyclerConfigurationProvider.get();
            }
        }
    }

    static final class Builder implements PlayerProfileComponent.Builder {
        private final DaggerBootstrapComponent bootstrap;
        private PlayerProfileModule module;

        Builder(DaggerBootstrapComponent bootstrap) {
            this.bootstrap = bootstrap;
        }

        @Override
        public PlayerProfileComponent.Builder activityModule(PlayerProfileModule module) {
            // A null module fails here with NullPointerException.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public PlayerProfileComponent build() {
            // Throws IllegalStateException if activityModule was never called.
            Preconditions.checkBuilderRequirement(module, PlayerProfileModule.class);
            return new DaggerPlayerProfileComponent(bootstrap, module);
        }
    }
}
