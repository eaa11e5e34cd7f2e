/*
 * Builds the team profile screen's graph for TeamProfileActivity and, on request, child graphs for
 * its roster, schedule, stats and media tabs. The constructor wires the memoized
 * TeamProfilePresenter, the memoized filter pager adapter with its page listener, and three
 * unmemoized tab interactors, each built from the team id in the module's configuration and the
 * team profile store. The roster, schedule and stats components are inner classes that read this
 * instance's fields, while the media tab is a separate DaggerAllMediaListComponent handed the same
 * state explicitly. Each getter builds a fresh tab graph, so a tab presenter is shared only among
 * injections through the same returned component.
 */
package com.jalnenix.fiba.application;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager;
import com.jalnenix.common.data.adapter.delegate.DefaultDelegatesManager;
import com.jalnenix.common.data.adapter.delegate.RecyclerViewAdapterDelegate;
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter;
import com.jalnenix.ffcommon.base.mvp.MvpPresenter;
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration;
import com.jalnenix.ffcommon.base.mvp.ViewPagerConfiguration;
import com.jalnenix.fiba.activity.BaseActivityModule_ProvideBackNavigationListenerFactory;
import com.jalnenix.fiba.activity.BaseActivityModule_ProvideFragmentManagerFactory;
import com.jalnenix.fiba.activity.BaseActivityModule_ProvideItemDecorationFactory;
import com.jalnenix.fiba.activity.BaseActivityModule_ProvideLayoutManagerFactory;
import com.jalnenix.fiba.activity.BaseActivityModule_ProvideUpNavigationListenerFactory;
import com.jalnenix.fiba.activity.ScreenLocker;
import com.jalnenix.fiba.navigation.NavigationModule;
import com.jalnenix.fiba.navigation.NavigationModule_ProvideBottomNavigationPresenterFactory;
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener;
import com.jalnenix.fiba.navigation.base.UriNavigationManager;
import com.jalnenix.fiba.screen.medialist.allmedia.AllMediaListComponent;
import com.jalnenix.fiba.screen.medialist.allmedia.AllMediaListModule;
import com.jalnenix.fiba.screen.eventlist.base.BaseEventListScreenModule_ProvideAdDelegateFactory;
import com.jalnenix.fiba.screen.eventlist.base.BaseEventListScreenModule_ProvideDelegatesManagerFactory;
import com.jalnenix.fiba.screen.eventlist.base.BaseEventListScreenModule_ProvideEventLiveDelegateFactory;
import com.jalnenix.fiba.screen.eventlist.base.BaseEventListScreenModule_ProvideOriginalAdapterFactory;
import com.jalnenix.fiba.screen.eventlist.base.BaseEventListScreenModule_ProvideRecyclerConfigurationFactory;
import com.jalnenix.fiba.screen.eventlist.base.EventListScreenContract;
import com.jalnenix.fiba.screen.eventlist.base.EventListScreenFragment;
import com.jalnenix.fiba.screen.eventlist.base.EventListScreenModule_ProvideEventPostDelegateFactory;
import com.jalnenix.fiba.screen.eventlist.base.EventListScreenModule_ProvideScreenPresenterFactory;
import com.jalnenix.fiba.screen.eventlist.base.EventListScreenPresenter;
import com.jalnenix.fiba.screen.eventlist.base.EventListScreenPresenter_Factory;
import com.jalnenix.fiba.screen.eventlist.teamprofileschedule.TeamProfileScheduleComponent;
import com.jalnenix.fiba.screen.eventlist.teamprofileschedule.TeamProfileScheduleFragment;
import com.jalnenix.fiba.screen.eventlist.teamprofileschedule.TeamProfileScheduleLoadingInteractor;
import com.jalnenix.fiba.screen.eventlist.teamprofileschedule.TeamProfileScheduleModule;
import com.jalnenix.fiba.screen.eventlist.teamprofileschedule.TeamProfileScheduleModule_ProvideEventPreDelegateFactory;
import com.jalnenix.fiba.screen.eventlist.teamprofileschedule.TeamProfileScheduleModule_ProvideEventsAdapterFactory;
import com.jalnenix.fiba.screen.eventlist.teamprofileschedule.TeamProfileScheduleModule_ProvideGameInteractorFactory;
import com.jalnenix.fiba.screen.playersroster.PlayersRosterComponent;
import com.jalnenix.fiba.screen.playersroster.PlayersRosterContract;
import com.jalnenix.fiba.screen.playersroster.PlayersRosterFragment;
import com.jalnenix.fiba.screen.playersroster.PlayersRosterModule;
import com.jalnenix.fiba.screen.playersroster.PlayersRosterModule_ProvideDelegatesManagerFactory;
import com.jalnenix.fiba.screen.playersroster.PlayersRosterModule_ProvidePlayersRosterAdapterFactory;
import com.jalnenix.fiba.screen.playersroster.PlayersRosterModule_ProvidePlayersRosterPresenterFactory;
import com.jalnenix.fiba.screen.playersroster.PlayersRosterModule_ProvideRecyclerConfigurationFactory;
import com.jalnenix.fiba.screen.playersroster.PlayersRosterPresenter;
import com.jalnenix.fiba.screen.statslist.StatsListComponent;
import com.jalnenix.fiba.screen.statslist.StatsListContract;
import com.jalnenix.fiba.screen.statslist.StatsListFragment;
import com.jalnenix.fiba.screen.statslist.StatsListModule;
import com.jalnenix.fiba.screen.statslist.StatsListModule_ProvideDelegatesManagerFactory;
import com.jalnenix.fiba.screen.statslist.StatsListModule_ProvideRecyclerConfigurationFactory;
import com.jalnenix.fiba.screen.statslist.StatsListModule_ProvideStatsListAdapterFactory;
import com.jalnenix.fiba.screen.statslist.StatsListModule_ProvideStatsListPresenterFactory;
import com.jalnenix.fiba.screen.statslist.StatsListPresenter;
import com.jalnenix.fiba.screen.teamprofile.TeamProfileActivity;
import com.jalnenix.fiba.screen.teamprofile.TeamProfileComponent;
import com.jalnenix.fiba.screen.teamprofile.TeamProfileContract;
import com.jalnenix.fiba.screen.teamprofile.TeamProfileModule;
import com.jalnenix.fiba.screen.teamprofile.TeamProfileModule_ProvideConfigurationFactory;
import com.jalnenix.fiba.screen.teamprofile.TeamProfileModule_ProvideMediaListInteractorFactory;
import com.jalnenix.fiba.screen.teamprofile.TeamProfileModule_ProvideOnPageListenerFactory;
import com.jalnenix.fiba.screen.teamprofile.TeamProfileModule_ProvidePagerAdapterFactory;
import com.jalnenix.fiba.screen.teamprofile.TeamProfileModule_ProvidePlayersRosterInteractorFactory;
import com.jalnenix.fiba.screen.teamprofile.TeamProfileModule_ProvideScreenPresenterFactory;
import com.jalnenix.fiba.screen.teamprofile.TeamProfileModule_ProvideStatsListInteractorFactory;
import com.jalnenix.fiba.screen.teamprofile.TeamProfileModule_ProvideStatsTitleFormatterFactory;
import com.jalnenix.fiba.screen.teamprofile.TeamProfileModule_ProvideViewPagerConfigurationFactory;
import com.jalnenix.fiba.screen.teamprofile.TeamProfilePresenter;
import com.jalnenix.fiba.screen.teamprofile.TeamStatsTitleFormatter;
import com.jalnenix.fiba.screen.teamprofile.interactors.TeamProfileMediaListInteractor;
import com.jalnenix.fiba.screen.teamprofile.interactors.TeamProfilePlayersRosterInteractor;
import com.jalnenix.fiba.screen.teamprofile.interactors.TeamProfileStatsListInteractor;
import com.jalnenix.fiba.screen.teamprofile.teamfilter.TeamFiltersPagerAdapter;
import com.jalnenix.fiba.view.viewpager.ViewPagerOnPageChangeListener;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;

/**
 * The team profile's component (generated code), a subcomponent of the bootstrap component, with
 * the subcomponents of its Roster, Schedule, Stats and Media tabs.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
final class DaggerTeamProfileComponent implements TeamProfileComponent {

    // Kept as fields, with the navigation manager below, because the tab components and the media
    // component use them after construction.
    private final DaggerBootstrapComponent bootstrap;
    private final TeamProfileModule module;
    private final ActivityBindings activity;
    private final Provider<UriNavigationManager> navigationManager;
    // Not memoized itself, but it wraps the memoized TeamProfilePresenter, which the page listener
    // also reads, so the activity and the pager talk to one presenter.
    private final Provider<TeamProfilePresenter> provideScreenPresenterProvider;
    // Not memoized: each get() makes a new configuration around the cached pager adapter and a
    // page listener from the listener factory.
    private final Provider<ViewPagerConfiguration> provideViewPagerConfigurationProvider;
    // Not memoized: each get() constructs a new stats interactor, reading the team id, store,
    // formatter and bootstrap again; a stats tab gets only one because its presenter is memoized.
    private final Provider<TeamProfileStatsListInteractor> provideStatsListInteractorProvider;
    // Same as the stats interactor: a new roster interactor per get(), one per roster component
    // through its memoized presenter.
    private final Provider<TeamProfilePlayersRosterInteractor> providePlayersRosterInteractorProvider;
    // A new media interactor per get(); this provider is passed on to DaggerAllMediaListComponent.
    private final Provider<TeamProfileMediaListInteractor> provideMediaListInteractorProvider;
    // Not cached: every get() reads the configuration again and boxes its team id into a Long.
    private final Provider<Long> teamIdProvider;

    private DaggerTeamProfileComponent(DaggerBootstrapComponent bootstrap, TeamProfileModule module) {
        this.bootstrap = bootstrap;
        this.module = module;
        activity = new ActivityBindings(module);
        navigationManager = bootstrap.navigationManager(activity);
        NavigationModule navigationModule = new NavigationModule();
        // Not memoized: each get() goes back to the module's factory, so the presenter and every
        // team id read ask the module again.
        Provider<TeamProfileContract.Configuration> provideConfigurationProvider =
                (Provider) new TeamProfileModule_ProvideConfigurationFactory(module);
        // Memoized; besides the configuration and the store it takes user settings, the tracker,
        // resources, and bottom, back and up navigation created from navigationManager at the
        // first get().
        Provider<TeamProfilePresenter> teamProfilePresenterProvider = DoubleCheck.provider(() -> new TeamProfilePresenter(
                provideConfigurationProvider.get(),
                bootstrap.provideTeamProfileStoreProvider.get(),
                bootstrap.userSettingsProvider.get(),
                bootstrap.providesTrackerProvider.get(),
                activity.resourcesProvider.get(),
                new NavigationModule_ProvideBottomNavigationPresenterFactory(navigationModule, navigationManager).get(),
                (BackNavigationListener) new BaseActivityModule_ProvideBackNavigationListenerFactory(module, navigationManager).get(),
                new BaseActivityModule_ProvideUpNavigationListenerFactory(module, navigationManager).get()));
        provideScreenPresenterProvider = new TeamProfileModule_ProvideScreenPresenterFactory(module, teamProfilePresenterProvider);
        // Memoized, so the page listener and the pager configuration share one
        // TeamFiltersPagerAdapter, built from the AppCompat activity's fragment manager and the
        // activity at the first get().
        Provider<TeamFiltersPagerAdapter> providePagerAdapterProvider = DoubleCheck.provider(new TeamProfileModule_ProvidePagerAdapterFactory(module,
                () -> new TeamFiltersPagerAdapter(
                        (FragmentManager) new BaseActivityModule_ProvideFragmentManagerFactory(module, activity.appCompatActivityProvider).get(),
                        activity.activityProvider.get())));
        // Not memoized. The raw casts drop the type checks on both providers, so the argument
        // order must match the listener factory's constructor.
        Provider<ViewPagerOnPageChangeListener> provideOnPageListenerProvider = (Provider) new TeamProfileModule_ProvideOnPageListenerFactory(module,
                (Provider) providePagerAdapterProvider, provideScreenPresenterProvider);
        // Same raw-cast rule here; each configuration get() asks the listener factory again with
        // the cached adapter.
        provideViewPagerConfigurationProvider = new TeamProfileModule_ProvideViewPagerConfigurationFactory(module,
                (Provider) providePagerAdapterProvider, (Provider) provideOnPageListenerProvider);
        // The team id of the configuration, as the tabs' interactors take it.
        teamIdProvider = () -> Long.valueOf(provideConfigurationProvider.get().getTeamId());
        // Not memoized: every stats interactor gets a new formatter made from the activity's
        // resources at that moment.
        Provider<TeamStatsTitleFormatter> provideStatsTitleFormatterProvider = new TeamProfileModule_ProvideStatsTitleFormatterFactory(module,
                () -> new TeamStatsTitleFormatter(activity.resourcesProvider.get()));
        // Nothing in these interactor lambdas runs here; the team id, store and other inputs are
        // read only when a tab's presenter first asks for its interactor.
        provideStatsListInteractorProvider = new TeamProfileModule_ProvideStatsListInteractorFactory(module,
                () -> new TeamProfileStatsListInteractor(teamIdProvider.get(), bootstrap.provideTeamProfileStoreProvider.get(),
                        provideStatsTitleFormatterProvider.get(), bootstrap.providesBootstrapProvider.get()));
        // Roster interactor: only the team id and the store.
        providePlayersRosterInteractorProvider = new TeamProfileModule_ProvidePlayersRosterInteractorFactory(module,
                () -> new TeamProfilePlayersRosterInteractor(teamIdProvider.get(), bootstrap.provideTeamProfileStoreProvider.get()));
        // Media interactor: like the roster one, only the team id and the store.
        provideMediaListInteractorProvider = new TeamProfileModule_ProvideMediaListInteractorFactory(module,
                () -> new TeamProfileMediaListInteractor(teamIdProvider.get(), bootstrap.provideTeamProfileStoreProvider.get()));
    }

    @Override
    public void injectMembers(TeamProfileActivity instance) {
        // The presenter comes through the unmemoized wrapper but is the cached
        // TeamProfilePresenter.
        instance.screenPresenter = (MvpPresenter) provideScreenPresenterProvider.get();
        // A fresh ViewPagerConfiguration on each injection, around the cached adapter.
        instance.viewPagerConfiguration = provideViewPagerConfigurationProvider.get();
    }

    @Override
    public PlayersRosterComponent getPlayersRosterComponent(PlayersRosterModule rosterModule) {
        // A null module throws NullPointerException here; each call builds a new roster graph with
        // its own presenter and adapter.
        return new PlayersRosterComponentImpl(Preconditions.checkNotNull(rosterModule));
    }

    @Override
    public TeamProfileScheduleComponent getScheduleComponent(TeamProfileScheduleModule scheduleModule) {
        // Same rule for the schedule tab: a null module fails at once, and each call gets a new
        // graph.
        return new TeamProfileScheduleComponentImpl(Preconditions.checkNotNull(scheduleModule));
    }

    @Override
    public StatsListComponent getStatsListComponent(StatsListModule statsListModule) {
        // Same rule for the stats tab.
        return new StatsListComponentImpl(Preconditions.checkNotNull(statsListModule));
    }

    @Override
    public AllMediaListComponent getMediaListComponent(AllMediaListModule mediaListModule) {
        // The media tab's graph is a separate class, so it gets this component's bootstrap,
        // module, bindings, navigation manager and media interactor provider as arguments; the raw
        // cast drops the provider's type check, and a null media module fails before it is built.
        return new DaggerAllMediaListComponent(bootstrap, module, activity, navigationManager,
                (Provider) provideMediaListInteractorProvider, Preconditions.checkNotNull(mediaListModule));
    }

    /**
     * The list's layout manager and the screen's divider.
     */
    private Provider<RecyclerView.LayoutManager> layoutManagerProvider() {
        // Each call returns a new factory, so every tab's recycler configuration asks the base
        // activity module for its own layout manager over the activity.
        return new BaseActivityModule_ProvideLayoutManagerFactory(module, activity.activityProvider);
    }

    // Cast raw to the decoration type; like the layout manager helper, each call returns a new
    // factory over the activity, used by the roster, schedule and stats tabs.
    private Provider<RecyclerView.ItemDecoration> itemDecorationProvider() {
        return (Provider) new BaseActivityModule_ProvideItemDecorationFactory(module, activity.activityProvider);
    }

    // Roster tab graph: its presenter takes the navigation manager itself, the team's roster
    // interactor, the bootstrap, the language code and the general ad loader.
    private final class PlayersRosterComponentImpl implements PlayersRosterComponent {
        private final Provider<PlayersRosterContract.Presenter> providePlayersRosterPresenterProvider;
        private final Provider<ListDelegateAdapter<Object>> providePlayersRosterAdapterProvider;
        private final Provider<RecyclerViewConfiguration> provideRecyclerConfigurationProvider;

        private PlayersRosterComponentImpl(PlayersRosterModule rosterModule) {
            // Memoized, so one roster interactor is built per roster component, at the first
            // get().
            Provider<PlayersRosterPresenter> playersRosterPresenterProvider = DoubleCheck.provider(() -> new PlayersRosterPresenter(
                    navigationManager.get(),
                    providePlayersRosterInteractorProvider.get(),
                    bootstrap.providesBootstrapProvider.get(),
                    bootstrap.provideLanguageCodeProvider.get(),
                    bootstrap.provideGeneralAdLoaderProvider.get()));
            // Each get() passes the one cached presenter through the roster module's provide
            // method.
            providePlayersRosterPresenterProvider = new PlayersRosterModule_ProvidePlayersRosterPresenterFactory(rosterModule,
                    playersRosterPresenterProvider);
            // Not memoized; read only while the memoized adapter is first built.
            Provider<AdapterDelegatesManager> provideDelegatesManagerProvider =
                    new PlayersRosterModule_ProvideDelegatesManagerFactory(rosterModule, providePlayersRosterPresenterProvider);
            // Memoized: the adapter set on the holder is the same one the configuration wraps.
            providePlayersRosterAdapterProvider = DoubleCheck.provider(
                    (Provider) new PlayersRosterModule_ProvidePlayersRosterAdapterFactory(rosterModule, provideDelegatesManagerProvider));
            provideRecyclerConfigurationProvider = new PlayersRosterModule_ProvideRecyclerConfigurationFactory(rosterModule,
                    layoutManagerProvider(), (Provider) providePlayersRosterAdapterProvider, itemDecorationProvider());
        }

        @Override
        public void injectMembers(PlayersRosterFragment instance) {
            // Always injected, even when the holder below is null.
            instance.screenPresenter = (MvpPresenter) providePlayersRosterPresenterProvider.get();
            // viewHolder must be null or a FragmentViewHolder, or this cast throws
            // ClassCastException.
            PlayersRosterFragment.FragmentViewHolder holder = (PlayersRosterFragment.FragmentViewHolder) instance.viewHolder;
            // When it is null the adapter and configuration are neither built nor set; otherwise
            // the adapter is set before the configuration, which holds the same cached adapter.
            if (holder != null) {
                holder.setAdapter(providePlayersRosterAdapterProvider.get());
                holder.setRecyclerViewConfiguration(provideRecyclerConfigurationProvider.get());
            }
        }
    }

    // Schedule tab graph: it uses the shared event list presenter and row delegates, with this
    // tab's own loading interactor, pre-game delegate and events adapter.
    private final class TeamProfileScheduleComponentImpl implements TeamProfileScheduleComponent {
        private final Provider<EventListScreenPresenter> provideScreenPresenterProvider;
        private final Provider<ListDelegateAdapter<Object>> provideEventsAdapterProvider;
        private final Provider<RecyclerViewConfiguration> provideRecyclerConfigurationProvider;

        private TeamProfileScheduleComponentImpl(TeamProfileScheduleModule scheduleModule) {
            // Not memoized: each get() makes a new interactor from the store, team id, bootstrap,
            // user settings and the activity's lifecycle manager; the memoized presenter asks for
            // it once.
            Provider<TeamProfileScheduleLoadingInteractor> loadingInteractorProvider = () -> new TeamProfileScheduleLoadingInteractor(
                    bootstrap.provideTeamProfileStoreProvider.get(),
                    teamIdProvider.get(),
                    bootstrap.providesBootstrapProvider.get(),
                    bootstrap.userSettingsProvider.get(),
                    activity.lifecycleManagerProvider.get());
            // The module's provide method receives the schedule loader and returns the contract's
            // GameLoadingInteractor.
            Provider<EventListScreenContract.GameLoadingInteractor> provideGameInteractorProvider =
                    new TeamProfileScheduleModule_ProvideGameInteractorFactory(scheduleModule, loadingInteractorProvider);
            // Memoized. Unlike the other presenters here, it is built by
            // EventListScreenPresenter_Factory from providers: the game interactor, navigation
            // manager, resources, a new ScreenLocker over the activity per get(), the games loader
            // and the module's provideAdPosition.
            Provider<EventListScreenPresenter> eventListScreenPresenterProvider = DoubleCheck.provider(new EventListScreenPresenter_Factory(
                    (Provider) provideGameInteractorProvider,
                    navigationManager,
                    activity.resourcesProvider,
                    () -> new ScreenLocker(activity.activityProvider.get()),
                    bootstrap.provideGamesLoaderProvider,
                    scheduleModule::provideAdPosition));
            // Every row delegate that needs the presenter reads this provider, so the live, pre
            // and post rows share the cached presenter.
            provideScreenPresenterProvider = new EventListScreenModule_ProvideScreenPresenterFactory(scheduleModule,
                    eventListScreenPresenterProvider);
            // The rows: live, pre and post games, and the ad.
            Provider<Set<RecyclerViewAdapterDelegate<?, ?>>> delegatesSetProvider = (Provider) SetFactory.builder(4, 0)
                    .addProvider((Provider) new BaseEventListScreenModule_ProvideEventLiveDelegateFactory(scheduleModule,
                            provideScreenPresenterProvider, activity.resourcesProvider))
                    .addProvider((Provider) new TeamProfileScheduleModule_ProvideEventPreDelegateFactory(scheduleModule,
                            (Provider) provideScreenPresenterProvider))
                    .addProvider((Provider) new EventListScreenModule_ProvideEventPostDelegateFactory(scheduleModule,
                            provideScreenPresenterProvider))
                    .addProvider((Provider) new BaseEventListScreenModule_ProvideAdDelegateFactory(scheduleModule))
                    .build();
            // Not memoized; read once, when the memoized events adapter is first built, and cast
            // raw for that factory.
            Provider<DefaultDelegatesManager> provideDelegatesManagerProvider =
                    new BaseEventListScreenModule_ProvideDelegatesManagerFactory(scheduleModule, delegatesSetProvider);
            // Memoized; the events adapter factory combines the module's original adapter with the
            // delegates manager, so both are made only once per schedule component.
            provideEventsAdapterProvider = DoubleCheck.provider((Provider) new TeamProfileScheduleModule_ProvideEventsAdapterFactory(
                    scheduleModule,
                    (Provider) new BaseEventListScreenModule_ProvideOriginalAdapterFactory(scheduleModule),
                    (Provider) provideDelegatesManagerProvider));
            provideRecyclerConfigurationProvider = new BaseEventListScreenModule_ProvideRecyclerConfigurationFactory(scheduleModule,
                    layoutManagerProvider(), (Provider) provideEventsAdapterProvider, itemDecorationProvider());
        }

        @Override
        public void injectMembers(TeamProfileScheduleFragment instance) {
            // Always injected, even when no holder exists.
            instance.screenPresenter = (MvpPresenter) provideScreenPresenterProvider.get();
            // viewHolder must be null or a ScheduleDayHolder, or the cast throws
            // ClassCastException.
            EventListScreenFragment.ScheduleDayHolder holder = (EventListScreenFragment.ScheduleDayHolder) instance.viewHolder;
            // Null skips both the adapter and the configuration; otherwise the configuration
            // fetched second holds the adapter just set.
            if (holder != null) {
                holder.setAdapter(provideEventsAdapterProvider.get());
                holder.setRecyclerViewConfiguration(provideRecyclerConfigurationProvider.get());
            }
        }
    }

    // Stats tab graph: the presenter takes the team's stats interactor and the stats loader, and
    // the row delegates come from the module alone, without the presenter.
    private final class StatsListComponentImpl implements StatsListComponent {
        /**
         * Typed as Object, so injectMembers casts to the raw MvpPresenter.
         */
        private final Provider<Object> provideStatsListPresenterProvider;
        private final Provider<ListDelegateAdapter<Object>> provideStatsListAdapterProvider;
        private final Provider<RecyclerViewConfiguration> provideRecyclerConfigurationProvider;

        private StatsListComponentImpl(StatsListModule statsListModule) {
            // Memoized, so the stats interactor, cast to the contract type, is built once per
            // stats component; a different interactor type would throw ClassCastException at the
            // first get().
            Provider<StatsListPresenter> statsListPresenterProvider = DoubleCheck.provider(() -> new StatsListPresenter(
                    (StatsListContract.StatsListInteractor) provideStatsListInteractorProvider.get(),
                    bootstrap.provideStatsLoaderProvider.get()));
            provideStatsListPresenterProvider = new StatsListModule_ProvideStatsListPresenterFactory(statsListModule,
                    statsListPresenterProvider);
            // Memoized; its delegates manager factory is created here and read only when the
            // adapter is first built.
            provideStatsListAdapterProvider = DoubleCheck.provider(new StatsListModule_ProvideStatsListAdapterFactory(statsListModule,
                    new StatsListModule_ProvideDelegatesManagerFactory(statsListModule)));
            provideRecyclerConfigurationProvider = new StatsListModule_ProvideRecyclerConfigurationFactory(statsListModule,
                    layoutManagerProvider(), provideStatsListAdapterProvider, itemDecorationProvider());
        }

        @Override
        public void injectMembers(StatsListFragment instance) {
            instance.screenPresenter = (MvpPresenter) provideStatsListPresenterProvider.get();
            // viewHolder must be null or this tab's FragmentViewHolder, or the cast throws
            // ClassCastException.
            StatsListFragment.FragmentViewHolder holder = (StatsListFragment.FragmentViewHolder) instance.viewHolder;
            if (holder != null) {
                // Set straight into the holder's fields, where the other tabs call setters; a null
                // holder skips both and the adapter is not built.
                holder.adapter = provideStatsListAdapterProvider.get();
                holder.recyclerViewConfiguration = provideRecyclerConfigurationProvider.get();
            }
        }
    }

    // Holds the bootstrap component from creation; the team profile module must be set before
    // build().
    static final class Builder implements TeamProfileComponent.Builder {
        private final DaggerBootstrapComponent bootstrap;
        private TeamProfileModule module;

        Builder(DaggerBootstrapComponent bootstrap) {
            this.bootstrap = bootstrap;
        }

        @Override
        public TeamProfileComponent.Builder activityModule(TeamProfileModule module) {
            // A null module throws NullPointerException at this call.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public TeamProfileComponent build() {
            // Throws IllegalStateException when activityModule was never called; each build()
            // gives an independent team profile graph and presenter.
            Preconditions.checkBuilderRequirement(module, TeamProfileModule.class);
            return new DaggerTeamProfileComponent(bootstrap, module);
        }
    }
}
