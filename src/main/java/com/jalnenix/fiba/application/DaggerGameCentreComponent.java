/*
 * Wires the game centre activity and its tabs. The constructor builds the screen-level graph once
 * from the bootstrap component and the game centre module: activity bindings, navigation manager,
 * a cached retry manager, a cached loading interactor, the screen presenter and the tab pager.
 * Each tab getter creates a new subcomponent that reads those fields, adapting the loading
 * interactor through a per-tab module method, so tab presenters are cached per subcomponent. Build
 * through Builder, then inject the activity and request tab components.
 */
package com.jalnenix.fiba.application;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager;
import com.jalnenix.common.social.sharing.SharingProvider;
import com.jalnenix.ffcommon.base.activity.di.ActivityModule_ProvideActionIntentSharingProviderFactory;
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter;
import com.jalnenix.ffcommon.base.mvp.MvpPresenter;
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration;
import com.jalnenix.ffcommon.base.mvp.ViewPagerConfiguration;
import com.jalnenix.fiba.activity.BaseActivityModule_ProvideBackNavigationListenerFactory;
import com.jalnenix.fiba.activity.BaseActivityModule_ProvideFragmentManagerFactory;
import com.jalnenix.fiba.activity.BaseActivityModule_ProvideItemDecorationFactory;
import com.jalnenix.fiba.activity.BaseActivityModule_ProvideLayoutManagerFactory;
import com.jalnenix.fiba.activity.BaseActivityModule_ProvideUpNavigationListenerFactory;
import com.jalnenix.fiba.activity.BaseActivityModule_ProvideUriNavigationCommandFactory;
import com.jalnenix.fiba.activity.ScreenLocker;
import com.jalnenix.fiba.location.LocationManager;
import com.jalnenix.fiba.navigation.NavigationModule;
import com.jalnenix.fiba.navigation.NavigationModule_ProvideBottomNavigationPresenterFactory;
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener;
import com.jalnenix.fiba.navigation.base.UriNavigationManager;
import com.jalnenix.fiba.screen.boxscore.BoxScoreComponent;
import com.jalnenix.fiba.screen.boxscore.BoxScoreConfiguration;
import com.jalnenix.fiba.screen.boxscore.BoxScoreContract;
import com.jalnenix.fiba.screen.boxscore.BoxScoreFragment;
import com.jalnenix.fiba.screen.boxscore.BoxScoreModule;
import com.jalnenix.fiba.screen.boxscore.BoxScoreModule_ProvideDataLoaderFactory;
import com.jalnenix.fiba.screen.boxscore.BoxScoreModule_ProvideDelegateManagerFactory;
import com.jalnenix.fiba.screen.boxscore.BoxScoreModule_ProvideRecyclerAdapterFactory;
import com.jalnenix.fiba.screen.boxscore.BoxScoreModule_ProvideRecyclerConfigurationFactory;
import com.jalnenix.fiba.screen.boxscore.BoxScoreModule_ProvideScreenConfigurationFactory;
import com.jalnenix.fiba.screen.boxscore.BoxScoreModule_ProvideScreenPresenterFactory;
import com.jalnenix.fiba.screen.boxscore.BoxScorePresenter;
import com.jalnenix.fiba.screen.gamecentre.GameCenterConfiguration;
import com.jalnenix.fiba.screen.gamecentre.GameCenterLoadingInteractor;
import com.jalnenix.fiba.screen.gamecentre.GameCenterLoadingInteractor_Factory;
import com.jalnenix.fiba.screen.gamecentre.GameCentreActivity;
import com.jalnenix.fiba.screen.gamecentre.GameCentreComponent;
import com.jalnenix.fiba.screen.gamecentre.GameCentreModule;
import com.jalnenix.fiba.screen.gamecentre.GameCentreModule_ProvideConfigurationFactory;
import com.jalnenix.fiba.screen.gamecentre.GameCentreModule_ProvideGameInfoLoadingInteractorFactory;
import com.jalnenix.fiba.screen.gamecentre.GameCentreModule_ProvideMatchIdFactory;
import com.jalnenix.fiba.screen.gamecentre.GameCentreModule_ProvideMediaInteractorFactory;
import com.jalnenix.fiba.screen.gamecentre.GameCentreModule_ProvideOnPageListenerFactory;
import com.jalnenix.fiba.screen.gamecentre.GameCentreModule_ProvidePagerAdapterFactory;
import com.jalnenix.fiba.screen.gamecentre.GameCentreModule_ProvidePlayInteractorFactory;
import com.jalnenix.fiba.screen.gamecentre.GameCentreModule_ProvideRetryManagerFactory;
import com.jalnenix.fiba.screen.gamecentre.GameCentreModule_ProvideScreenPresenterFactory;
import com.jalnenix.fiba.screen.gamecentre.GameCentreModule_ProvideSocialInteractorFactory;
import com.jalnenix.fiba.screen.gamecentre.GameCentreModule_ProvideVideoInteractorFactory;
import com.jalnenix.fiba.screen.gamecentre.GameCentreModule_ProvideViewPagerConfigurationFactory;
import com.jalnenix.fiba.screen.gamecentre.GameCentrePresenter;
import com.jalnenix.fiba.screen.gamecentre.GameCentreRetryManager;
import com.jalnenix.fiba.screen.gamecentre.gamecenterfilter.GameCenterFiltersPagerAdapter;
import com.jalnenix.fiba.screen.gameinfo.BaseGameInfoModule_ProvideAdapterDelegateFactory;
import com.jalnenix.fiba.screen.gameinfo.BaseGameInfoModule_ProvideRecyclerAdapterFactory;
import com.jalnenix.fiba.screen.gameinfo.BaseGameInfoModule_ProvideRecyclerConfigurationFactory;
import com.jalnenix.fiba.screen.gameinfo.BaseGameInfoModule_ProvideScreenPresenterFactory;
import com.jalnenix.fiba.screen.gameinfo.GameInfoComponent;
import com.jalnenix.fiba.screen.gameinfo.GameInfoFragment;
import com.jalnenix.fiba.screen.gameinfo.GameInfoModule;
import com.jalnenix.fiba.screen.gameinfo.GameInfoModule_ProvideH2HFormatterFactory;
import com.jalnenix.fiba.screen.gameinfo.GameInfoPresenter_Factory;
import com.jalnenix.fiba.screen.gameinfo.SingleYearHeadToHeadFormatter;
import com.jalnenix.fiba.screen.gamestats.GameStatsComponent;
import com.jalnenix.fiba.screen.gamestats.GameStatsFragment;
import com.jalnenix.fiba.screen.gamestats.GameStatsModule;
import com.jalnenix.fiba.screen.gamestats.GameStatsModule_ProvideDataLoaderFactory;
import com.jalnenix.fiba.screen.gamestats.GameStatsModule_ProvideDelegateManagerFactory;
import com.jalnenix.fiba.screen.gamestats.GameStatsModule_ProvideRecyclerAdapterFactory;
import com.jalnenix.fiba.screen.gamestats.GameStatsModule_ProvideRecyclerConfigurationFactory;
import com.jalnenix.fiba.screen.gamestats.GameStatsModule_ProvideScreenPresenterFactory;
import com.jalnenix.fiba.screen.gamestats.GameStatsPresenter_Factory;
import com.jalnenix.fiba.screen.medialist.allmedia.AllMediaListComponent;
import com.jalnenix.fiba.screen.medialist.allmedia.AllMediaListModule;
import com.jalnenix.fiba.screen.medialist.video.VideoListComponent;
import com.jalnenix.fiba.screen.medialist.video.VideoListModule;
import com.jalnenix.fiba.screen.playbyplay.PlayByPlayComponent;
import com.jalnenix.fiba.screen.playbyplay.PlayByPlayFragment;
import com.jalnenix.fiba.screen.playbyplay.PlayByPlayModule;
import com.jalnenix.fiba.screen.playbyplay.PlayByPlayModule_ProvideDelegatesManagerFactory;
import com.jalnenix.fiba.screen.playbyplay.PlayByPlayModule_ProvideRecyclerAdapterFactory;
import com.jalnenix.fiba.screen.playbyplay.PlayByPlayModule_ProvideRecyclerConfigurationFactory;
import com.jalnenix.fiba.screen.playbyplay.PlayByPlayModule_ProvideScreenConfigurationFactory;
import com.jalnenix.fiba.screen.playbyplay.PlayByPlayModule_ProvideScreenPresenterFactory;
import com.jalnenix.fiba.screen.playbyplay.PlayByPlayPresenter_Factory;
import com.jalnenix.fiba.screen.social.base.SocialContract;
import com.jalnenix.fiba.screen.social.fragment.SocialFragment;
import com.jalnenix.fiba.screen.social.fragment.SocialFragmentComponent;
import com.jalnenix.fiba.screen.social.fragment.SocialFragmentModule;
import com.jalnenix.fiba.screen.social.fragment.SocialFragmentModule_ProvideDelegatesMangerFactory;
import com.jalnenix.fiba.screen.social.fragment.SocialFragmentModule_ProvideRecyclerAdapterFactory;
import com.jalnenix.fiba.screen.social.fragment.SocialFragmentModule_ProvideRecyclerConfigurationFactory;
import com.jalnenix.fiba.screen.social.fragment.SocialFragmentModule_ProvideScrollListenerFactory;
import com.jalnenix.fiba.screen.social.fragment.SocialFragmentModule_ProvideSocialDecorationFactory;
import com.jalnenix.fiba.screen.social.fragment.SocialFragmentModule_ProvideSocialScreenPresenterFactory;
import com.jalnenix.fiba.screen.social.screen.FixedSizeSocialPresenter_Factory;
import com.jalnenix.fiba.view.paging.ListPagingAdapter;
import com.jalnenix.fiba.view.paging.RecyclerViewOnScrollPageListener;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * The game centre's component (generated code), a subcomponent of the bootstrap component, with
 * the subcomponents of its tabs. One loading interactor and one retry manager serve the screen
 * and every tab.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
final class DaggerGameCentreComponent implements GameCentreComponent {

    // Kept as fields because the inner tab components and the media and video list components read
    // them after construction.
    private final DaggerBootstrapComponent bootstrap;
    private final GameCentreModule module;
    private final ActivityBindings activity;
    private final Provider<UriNavigationManager> navigationManager;
    // Not cached; the module supplies the match id on each request, and only the game info
    // presenter uses it.
    private final Provider<String> provideMatchIdProvider;
    // DoubleCheck-cached, so the loading interactor, screen presenter and game info presenter all
    // receive one retry manager object per component.
    private final Provider<GameCentreRetryManager> provideRetryManagerProvider;
    private final Provider<GameCenterLoadingInteractor> gameCenterLoadingInteractorProvider;
    private final Provider<SharingProvider> sharingProvider;
    // Raw type holding whatever the module's screen presenter method returns for the cached
    // GameCentrePresenter.
    private final Provider<MvpPresenter> provideScreenPresenterProvider;
    private final Provider<ViewPagerConfiguration> provideViewPagerConfigurationProvider;

    // Factories take providers as arguments when created, so each field is assigned before the
    // line that passes it on; lambdas instead read fields when they are invoked.
    private DaggerGameCentreComponent(DaggerBootstrapComponent bootstrap, GameCentreModule module) {
        this.bootstrap = bootstrap;
        this.module = module;
        activity = new ActivityBindings(module);
        navigationManager = bootstrap.navigationManager(activity);
        // This NavigationModule instance serves only the screen presenter's bottom navigation
        // presenter.
        NavigationModule navigationModule = new NavigationModule();
        Provider<GameCenterConfiguration> provideConfigurationProvider = new GameCentreModule_ProvideConfigurationFactory(module);
        provideMatchIdProvider = new GameCentreModule_ProvideMatchIdFactory(module);
        // The lambda makes a new retry manager, but DoubleCheck over the module factory limits the
        // module method to one call per component.
        provideRetryManagerProvider = DoubleCheck.provider(new GameCentreModule_ProvideRetryManagerFactory(module,
                () -> new GameCentreRetryManager()));
        // The interactor takes the game store, configuration, bootstrap data, user settings, the
        // cached retry manager and the activity's lifecycle manager; DoubleCheck makes it one
        // instance per component.
        gameCenterLoadingInteractorProvider = DoubleCheck.provider(new GameCenterLoadingInteractor_Factory(
                bootstrap.provideGameStoreProvider,
                provideConfigurationProvider,
                bootstrap.providesBootstrapProvider,
                bootstrap.userSettingsProvider,
                (Provider) provideRetryManagerProvider,
                activity.lifecycleManagerProvider));
        // Not cached: each get() asks the module for a sharing provider over the current activity.
        sharingProvider = (Provider) new ActivityModule_ProvideActionIntentSharingProviderFactory(module, activity.activityProvider);
        // DoubleCheck runs the lambda once; that run creates back and up navigation listeners and
        // a bottom navigation presenter on the shared navigation manager, plus a ScreenLocker on
        // the activity.
        Provider<GameCentrePresenter> gameCentrePresenterProvider = DoubleCheck.provider(() -> new GameCentrePresenter(
                (BackNavigationListener) new BaseActivityModule_ProvideBackNavigationListenerFactory(module, navigationManager).get(),
                provideConfigurationProvider.get(),
                new BaseActivityModule_ProvideUpNavigationListenerFactory(module, navigationManager).get(),
                gameCenterLoadingInteractorProvider.get(),
                bootstrap.providesTrackerProvider.get(),
                sharingProvider.get(),
                provideRetryManagerProvider.get(),
                bootstrap.userSettingsProvider.get(),
                new ScreenLocker(activity.activityProvider.get()),
                activity.resourcesProvider.get(),
                new NavigationModule_ProvideBottomNavigationPresenterFactory(navigationModule, navigationManager).get()));
        // Not wrapped in DoubleCheck, so the module's method runs on each get(), but it always
        // receives the cached presenter provider.
        provideScreenPresenterProvider = (Provider) new GameCentreModule_ProvideScreenPresenterFactory(module, gameCentrePresenterProvider);
        // Takes the activity's FragmentManager through the AppCompat activity binding and is
        // cached, so the page listener and every configuration share one adapter.
        Provider<GameCenterFiltersPagerAdapter> providePagerAdapterProvider = DoubleCheck.provider(new GameCentreModule_ProvidePagerAdapterFactory(module,
                () -> new GameCenterFiltersPagerAdapter(
                        (FragmentManager) new BaseActivityModule_ProvideFragmentManagerFactory(module, activity.appCompatActivityProvider).get(),
                        activity.activityProvider.get())));
        // Links the cached pager adapter to the cached screen presenter; left raw and uncached.
        Provider onPageListenerProvider = new GameCentreModule_ProvideOnPageListenerFactory(module,
                (Provider) providePagerAdapterProvider, gameCentrePresenterProvider);
        // Each get() asks the module for a new configuration over the same adapter and a listener
        // from the listener factory.
        provideViewPagerConfigurationProvider = new GameCentreModule_ProvideViewPagerConfigurationFactory(module,
                (Provider) providePagerAdapterProvider, onPageListenerProvider);
    }

    @Override
    public void injectMembers(GameCentreActivity instance) {
        // Each injection re-runs the module's presenter and pager configuration methods, though
        // the underlying presenter and adapter stay the same.
        instance.screenPresenter = provideScreenPresenterProvider.get();
        instance.viewPagerConfiguration = provideViewPagerConfigurationProvider.get();
    }

    @Override
    public GameInfoComponent getGameInfoComponent() {
        // A new GameInfoModule and subcomponent on every call, so each call gets its own presenter
        // cache, lasting as long as the returned component.
        return new GameInfoComponentImpl(new GameInfoModule());
    }

    @Override
    public PlayByPlayComponent getPlayByPlayComponent(PlayByPlayModule playByPlayModule) {
        // A null module throws NullPointerException here; like the stats, box score and social
        // getters, each call builds a subcomponent with its own presenter cache.
        return new PlayByPlayComponentImpl(Preconditions.checkNotNull(playByPlayModule));
    }

    @Override
    public GameStatsComponent getGameStatsComponent(GameStatsModule gameStatsModule) {
        return new GameStatsComponentImpl(Preconditions.checkNotNull(gameStatsModule));
    }

    @Override
    public BoxScoreComponent getBoxScoreComponent(BoxScoreModule boxScoreModule) {
        return new BoxScoreComponentImpl(Preconditions.checkNotNull(boxScoreModule));
    }

    @Override
    public AllMediaListComponent getMediaListComponent(AllMediaListModule allMediaListModule) {
        // Gives a top-level list component this component's bootstrap, module, bindings and
        // navigation manager, plus the shared interactor adapted by the module into a media
        // interactor.
        return new DaggerAllMediaListComponent(bootstrap, module, activity, navigationManager,
                (Provider) new GameCentreModule_ProvideMediaInteractorFactory(module, gameCenterLoadingInteractorProvider),
                Preconditions.checkNotNull(allMediaListModule));
    }

    @Override
    public VideoListComponent getVideoListComponent(VideoListModule videoListModule) {
        // Same wiring as the media list, with the module's video interactor adapter over the
        // shared interactor.
        return new DaggerVideoListComponent(bootstrap, module, activity, navigationManager,
                (Provider) new GameCentreModule_ProvideVideoInteractorFactory(module, gameCenterLoadingInteractorProvider),
                Preconditions.checkNotNull(videoListModule));
    }

    @Override
    public SocialFragmentComponent getSocialScreenFragmentComponent(SocialFragmentModule socialFragmentModule) {
        return new SocialFragmentComponentImpl(Preconditions.checkNotNull(socialFragmentModule));
    }

    /**
     * A tab list's layout manager and the screen's divider.
     */
    private Provider<RecyclerView.LayoutManager> layoutManagerProvider() {
        // Each call creates a new, uncached factory over the activity binding, so every tab
        // subcomponent has its own layout manager provider.
        return new BaseActivityModule_ProvideLayoutManagerFactory(module, activity.activityProvider);
    }

    // Among the tab components here, only the stats tab uses this decoration.
    private Provider<RecyclerView.ItemDecoration> itemDecorationProvider() {
        return (Provider) new BaseActivityModule_ProvideItemDecorationFactory(module, activity.activityProvider);
    }

    // Its field shadows the outer provideScreenPresenterProvider, so inside this class that name
    // means the tab's own presenter provider; the other tab classes do the same.
    private final class GameInfoComponentImpl implements GameInfoComponent {
        private final Provider<Object> provideScreenPresenterProvider;
        private final Provider<RecyclerViewConfiguration> provideRecyclerConfigurationProvider;

        private GameInfoComponentImpl(GameInfoModule gameInfoModule) {
            // The module adapts the shared loading interactor for game info.
            Provider loadingInteractorProvider = new GameCentreModule_ProvideGameInfoLoadingInteractorFactory(module,
                    gameCenterLoadingInteractorProvider);
            // Each get() of the lambda creates a SingleYearHeadToHeadFormatter on the current
            // activity.
            Provider headToHeadFormatterProvider = new GameInfoModule_ProvideH2HFormatterFactory(gameInfoModule,
                    () -> new SingleYearHeadToHeadFormatter(activity.activityProvider.get()));
            // Cached per subcomponent; the LocationManager lambda builds a new manager on the
            // activity each time it is asked, while the retry manager and sharing provider are the
            // screen's.
            Provider<Object> gameInfoPresenterProvider = DoubleCheck.provider(new GameInfoPresenter_Factory(
                    loadingInteractorProvider,
                    navigationManager,
                    activity.resourcesProvider,
                    bootstrap.provideVotingRepositoryProvider,
                    provideMatchIdProvider,
                    bootstrap.providesBootstrapProvider,
                    sharingProvider,
                    (Provider) provideRetryManagerProvider,
                    headToHeadFormatterProvider,
                    () -> new LocationManager(activity.activityProvider.get()),
                    bootstrap.provideGamesLoaderProvider));
            provideScreenPresenterProvider = new BaseGameInfoModule_ProvideScreenPresenterFactory(gameInfoModule, (Provider) gameInfoPresenterProvider);
            // Not cached, but it reaches the presenter through the screen presenter provider,
            // which wraps the cached presenter.
            Provider<Object> provideAdapterDelegateProvider = new BaseGameInfoModule_ProvideAdapterDelegateFactory(gameInfoModule,
                    (Provider) provideScreenPresenterProvider, activity.resourcesProvider, bootstrap.providesBootstrapProvider);
            // Cached so that the recycler configuration, created again on each injection, always
            // wraps one adapter.
            Provider<Object> provideRecyclerAdapterProvider = DoubleCheck.provider(new BaseGameInfoModule_ProvideRecyclerAdapterFactory(
                    gameInfoModule, (Provider) provideAdapterDelegateProvider));
            provideRecyclerConfigurationProvider = (Provider) new BaseGameInfoModule_ProvideRecyclerConfigurationFactory(gameInfoModule,
                    layoutManagerProvider(), (Provider) provideRecyclerAdapterProvider);
        }

        @Override
        public void injectMembers(GameInfoFragment instance) {
            // The cast is needed because the provider is typed Object.
            instance.screenPresenter = (MvpPresenter) provideScreenPresenterProvider.get();
            // A null holder or another holder type skips the configuration but still sets the
            // presenter; the same holds in the other tabs.
            if (instance.viewHolder instanceof GameInfoFragment.GameInfoHolder) {
                ((GameInfoFragment.GameInfoHolder) instance.viewHolder).setRecyclerViewConfiguration(provideRecyclerConfigurationProvider.get());
            }
        }
    }

    private final class PlayByPlayComponentImpl implements PlayByPlayComponent {
        private final Provider<Object> provideScreenPresenterProvider;
        private final Provider<RecyclerViewConfiguration> provideRecyclerConfigurationProvider;

        private PlayByPlayComponentImpl(PlayByPlayModule playByPlayModule) {
            // Built from the module's play interactor over the shared interactor, the tab module's
            // screen configuration, bootstrap data, resources and the games loader; DoubleCheck
            // caches it per subcomponent.
            Provider<Object> playByPlayPresenterProvider = DoubleCheck.provider(new PlayByPlayPresenter_Factory(
                    (Provider) new GameCentreModule_ProvidePlayInteractorFactory(module, gameCenterLoadingInteractorProvider),
                    (Provider) new PlayByPlayModule_ProvideScreenConfigurationFactory(playByPlayModule),
                    bootstrap.providesBootstrapProvider,
                    activity.resourcesProvider,
                    bootstrap.provideGamesLoaderProvider));
            provideScreenPresenterProvider = new PlayByPlayModule_ProvideScreenPresenterFactory(playByPlayModule, (Provider) playByPlayPresenterProvider);
            // Not cached and gets the presenter through the screen presenter provider; the adapter
            // below is cached, so its module method runs once per subcomponent.
            Provider<AdapterDelegatesManager> provideDelegatesManagerProvider = new PlayByPlayModule_ProvideDelegatesManagerFactory(
                    playByPlayModule, (Provider) provideScreenPresenterProvider);
            Provider<Object> provideRecyclerAdapterProvider = DoubleCheck.provider((Provider) new PlayByPlayModule_ProvideRecyclerAdapterFactory(
                    playByPlayModule, provideDelegatesManagerProvider));
            provideRecyclerConfigurationProvider = new PlayByPlayModule_ProvideRecyclerConfigurationFactory(playByPlayModule,
                    layoutManagerProvider(), (Provider) provideRecyclerAdapterProvider);
        }

        @Override
        public void injectMembers(PlayByPlayFragment instance) {
            instance.screenPresenter = (MvpPresenter) provideScreenPresenterProvider.get();
            if (instance.viewHolder instanceof PlayByPlayFragment.PlayByPlayHolder) {
                ((PlayByPlayFragment.PlayByPlayHolder) instance.viewHolder).setRecyclerViewConfiguration(provideRecyclerConfigurationProvider.get());
            }
        }
    }

    private final class GameStatsComponentImpl implements GameStatsComponent {
        private final Provider<Object> provideScreenPresenterProvider;
        private final Provider<RecyclerViewConfiguration> provideRecyclerConfigurationProvider;

        private GameStatsComponentImpl(GameStatsModule gameStatsModule) {
            // Uses the module's data loader over the shared interactor, resources, bootstrap data
            // and the stats loader.
            Provider<Object> gameStatsPresenterProvider = DoubleCheck.provider(new GameStatsPresenter_Factory(
                    (Provider) new GameStatsModule_ProvideDataLoaderFactory(gameStatsModule, gameCenterLoadingInteractorProvider),
                    activity.resourcesProvider,
                    bootstrap.providesBootstrapProvider,
                    bootstrap.provideStatsLoaderProvider));
            provideScreenPresenterProvider = new GameStatsModule_ProvideScreenPresenterFactory(gameStatsModule, (Provider) gameStatsPresenterProvider);
            // Unlike the other tabs, the delegate manager here comes from the module alone and
            // takes no presenter.
            Provider<RecyclerView.Adapter<?>> provideRecyclerAdapterProvider = DoubleCheck.provider(new GameStatsModule_ProvideRecyclerAdapterFactory(
                    gameStatsModule, new GameStatsModule_ProvideDelegateManagerFactory(gameStatsModule)));
            // The only tab configuration here that adds the outer component's item decoration.
            provideRecyclerConfigurationProvider = new GameStatsModule_ProvideRecyclerConfigurationFactory(gameStatsModule,
                    layoutManagerProvider(), (Provider) provideRecyclerAdapterProvider, itemDecorationProvider());
        }

        @Override
        public void injectMembers(GameStatsFragment instance) {
            instance.screenPresenter = (MvpPresenter) provideScreenPresenterProvider.get();
            if (instance.viewHolder instanceof GameStatsFragment.FragmentViewHolder) {
                ((GameStatsFragment.FragmentViewHolder) instance.viewHolder).setRecyclerViewConfiguration(provideRecyclerConfigurationProvider.get());
            }
        }
    }

    private final class BoxScoreComponentImpl implements BoxScoreComponent {
        private final Provider<BoxScorePresenter> provideScreenPresenterProvider;
        private final Provider<RecyclerViewConfiguration> provideRecyclerConfigurationProvider;

        private BoxScoreComponentImpl(BoxScoreModule boxScoreModule) {
            Provider<BoxScoreConfiguration> provideScreenConfigurationProvider = new BoxScoreModule_ProvideScreenConfigurationFactory(boxScoreModule);
            // Typed as the shared interactor; the lambda below casts it to
            // BoxScoreContract.DataLoadingInteractor, so the module's result must implement that
            // interface or presenter creation throws ClassCastException.
            Provider<GameCenterLoadingInteractor> provideDataLoaderProvider = new BoxScoreModule_ProvideDataLoaderFactory(boxScoreModule,
                    gameCenterLoadingInteractorProvider);
            // Cached per subcomponent; besides the data loader it takes resources, user settings,
            // the tab's configuration, the navigation manager instance and the stats loader.
            Provider<BoxScorePresenter> boxScorePresenterProvider = DoubleCheck.provider(() -> new BoxScorePresenter(
                    (BoxScoreContract.DataLoadingInteractor) provideDataLoaderProvider.get(),
                    activity.resourcesProvider.get(),
                    bootstrap.userSettingsProvider.get(),
                    provideScreenConfigurationProvider.get(),
                    navigationManager.get(),
                    bootstrap.provideStatsLoaderProvider.get()));
            provideScreenPresenterProvider = new BoxScoreModule_ProvideScreenPresenterFactory(boxScoreModule, boxScorePresenterProvider);
            // The delegate manager takes the module's screen presenter provider; DoubleCheck keeps
            // one adapter per subcomponent.
            Provider<RecyclerView.Adapter<?>> provideRecyclerAdapterProvider = DoubleCheck.provider(new BoxScoreModule_ProvideRecyclerAdapterFactory(
                    boxScoreModule, (Provider) new BoxScoreModule_ProvideDelegateManagerFactory(boxScoreModule, (Provider) provideScreenPresenterProvider)));
            provideRecyclerConfigurationProvider = new BoxScoreModule_ProvideRecyclerConfigurationFactory(boxScoreModule,
                    layoutManagerProvider(), provideRecyclerAdapterProvider);
        }

        @Override
        public void injectMembers(BoxScoreFragment instance) {
            instance.screenPresenter = (MvpPresenter) provideScreenPresenterProvider.get();
            if (instance.viewHolder instanceof BoxScoreFragment.BoxScoreViewHolder) {
                ((BoxScoreFragment.BoxScoreViewHolder) instance.viewHolder).setRecyclerViewConfiguration(provideRecyclerConfigurationProvider.get());
            }
        }
    }

    private final class SocialFragmentComponentImpl implements SocialFragmentComponent {
        private final Provider<SocialContract.Presenter> provideSocialScreenPresenterProvider;
        private final Provider<ListPagingAdapter> provideRecyclerAdapterProvider;
        private final Provider<RecyclerViewConfiguration> provideRecyclerConfigurationProvider;

        private SocialFragmentComponentImpl(SocialFragmentModule socialFragmentModule) {
            // A separate NavigationModule from the screen's, used only for this tab's bottom
            // navigation presenter.
            NavigationModule navigationModule = new NavigationModule();
            // Gets back, bottom and up navigation on the shared navigation manager, a URI
            // navigation command on the activity, and the module's social interactor over the
            // shared loading interactor.
            Provider<Object> fixedSizeSocialPresenterProvider = DoubleCheck.provider(new FixedSizeSocialPresenter_Factory(
                    (Provider) new BaseActivityModule_ProvideBackNavigationListenerFactory(module, navigationManager),
                    new NavigationModule_ProvideBottomNavigationPresenterFactory(navigationModule, navigationManager),
                    new BaseActivityModule_ProvideUriNavigationCommandFactory(module, activity.activityProvider),
                    new GameCentreModule_ProvideSocialInteractorFactory(module, gameCenterLoadingInteractorProvider),
                    (Provider) new BaseActivityModule_ProvideUpNavigationListenerFactory(module, navigationManager)));
            // Cached again around the module method, so the delegates manager, scroll listener and
            // injected presenter all get one object.
            provideSocialScreenPresenterProvider = DoubleCheck.provider(new SocialFragmentModule_ProvideSocialScreenPresenterFactory(
                    socialFragmentModule, (Provider) fixedSizeSocialPresenterProvider));
            Provider<AdapterDelegatesManager> provideDelegatesMangerProvider =
                    new SocialFragmentModule_ProvideDelegatesMangerFactory(socialFragmentModule, provideSocialScreenPresenterProvider);
            Provider<RecyclerViewOnScrollPageListener> provideScrollListenerProvider =
                    new SocialFragmentModule_ProvideScrollListenerFactory(socialFragmentModule, provideSocialScreenPresenterProvider);
            // Cached and built from the delegates manager and scroll listener, both of which wrap
            // the cached presenter.
            provideRecyclerAdapterProvider = DoubleCheck.provider(new SocialFragmentModule_ProvideRecyclerAdapterFactory(socialFragmentModule,
                    provideDelegatesMangerProvider, provideScrollListenerProvider));
            provideRecyclerConfigurationProvider = new SocialFragmentModule_ProvideRecyclerConfigurationFactory(socialFragmentModule,
                    layoutManagerProvider(), provideRecyclerAdapterProvider,
                    new SocialFragmentModule_ProvideSocialDecorationFactory(socialFragmentModule, activity.activityProvider));
        }

        @Override
        public void injectMembers(SocialFragment instance) {
            instance.screenPresenter = (MvpPresenter) provideSocialScreenPresenterProvider.get();
            if (instance.viewHolder instanceof SocialFragment.FragmentViewHolder) {
                SocialFragment.FragmentViewHolder holder = (SocialFragment.FragmentViewHolder) instance.viewHolder;
                // The holder gets the same cached adapter here and inside the configuration, since
                // the configuration was built over the cached adapter provider.
                holder.setAdapter(provideRecyclerAdapterProvider.get());
                holder.setRecyclerViewConfiguration(provideRecyclerConfigurationProvider.get());
            }
        }
    }

    static final class Builder implements GameCentreComponent.Builder {
        private final DaggerBootstrapComponent bootstrap;
        private GameCentreModule module;

        Builder(DaggerBootstrapComponent bootstrap) {
            this.bootstrap = bootstrap;
        }

        @Override
        public GameCentreComponent.Builder activityModule(GameCentreModule module) {
            // A null module throws NullPointerException at this call.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public GameCentreComponent build() {
            // Throws IllegalStateException naming GameCentreModule if activityModule was not
            // called first.
            Preconditions.checkBuilderRequirement(module, GameCentreModule.class);
            return new DaggerGameCentreComponent(bootstrap, module);
        }
    }
}
