/*
 * Builds the standings screen's graph for StandingsActivity and, on request, a child graph for
 * each of its group phase and brackets tabs. The constructor wires the activity-level pieces: one
 * store-backed loading interactor, the StandingsPresenter, the tab pager adapter and its
 * configuration. The tab components are inner classes that read this instance's fields, so they
 * share the bootstrap component, the activity bindings, the navigation manager and, through
 * provideLoadingInteractorProvider, the loading interactor the activity's presenter uses. Each
 * getter call builds a fresh tab graph, so a tab's presenter and adapter are shared only among
 * injections through the same returned component.
 */
package com.jalnenix.fiba.application;

import androidx.fragment.app.FragmentManager;

import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager;
import com.jalnenix.common.data.adapter.delegate.RecyclerViewAdapterDelegate;
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter;
import com.jalnenix.ffcommon.base.mvp.MvpPresenter;
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration;
import com.jalnenix.ffcommon.base.mvp.ViewPagerConfiguration;
import com.jalnenix.fiba.activity.BaseActivityModule_ProvideBackNavigationListenerFactory;
import com.jalnenix.fiba.activity.BaseActivityModule_ProvideFragmentManagerFactory;
import com.jalnenix.fiba.activity.BaseActivityModule_ProvideItemDecorationFactory;
import com.jalnenix.fiba.activity.BaseActivityModule_ProvideLayoutManagerFactory;
import com.jalnenix.fiba.fragment.FragmentTabPagerAdapter;
import com.jalnenix.fiba.navigation.NavigationModule;
import com.jalnenix.fiba.navigation.NavigationModule_ProvideBottomNavigationPresenterFactory;
import com.jalnenix.fiba.navigation.NavigationModule_ProvideNavigationPresenterFactory;
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener;
import com.jalnenix.fiba.navigation.base.UriNavigationManager;
import com.jalnenix.fiba.screen.brackets.BaseBracketsModule;
import com.jalnenix.fiba.screen.brackets.BaseBracketsModule_ProvideAdDelegateFactory;
import com.jalnenix.fiba.screen.brackets.BaseBracketsModule_ProvideListAdapterFactory;
import com.jalnenix.fiba.screen.brackets.BaseBracketsModule_ProvideListConfigurationFactory;
import com.jalnenix.fiba.screen.brackets.BaseBracketsModule_ProvideLoadingInteractorFactory;
import com.jalnenix.fiba.screen.brackets.BaseBracketsModule_ProvidePhaseSpinnerDelegateFactory;
import com.jalnenix.fiba.screen.brackets.BaseBracketsModule_ProvideSingleLiveGameDelegateFactory;
import com.jalnenix.fiba.screen.brackets.BaseBracketsModule_ProvideSinglePostGameDelegateFactory;
import com.jalnenix.fiba.screen.brackets.BaseBracketsModule_ProvideSinglePreGameDelegateFactory;
import com.jalnenix.fiba.screen.brackets.BaseBracketsModule_ProvideViewPresenterFactory;
import com.jalnenix.fiba.screen.brackets.BaseBracketsModule_ProviderAdapterDelegateManagerFactory;
import com.jalnenix.fiba.screen.brackets.BracketsComponent;
import com.jalnenix.fiba.screen.brackets.BracketsContract;
import com.jalnenix.fiba.screen.brackets.BracketsFragment;
import com.jalnenix.fiba.screen.brackets.BracketsPresenter;
import com.jalnenix.fiba.screen.groupphase.BaseGroupPhaseModule_ProvideAdDelegateFactory;
import com.jalnenix.fiba.screen.groupphase.BaseGroupPhaseModule_ProvideDelegateManagerFactory;
import com.jalnenix.fiba.screen.groupphase.BaseGroupPhaseModule_ProvideGroupLabelDelegateFactory;
import com.jalnenix.fiba.screen.groupphase.BaseGroupPhaseModule_ProvideItemDecorationFactory;
import com.jalnenix.fiba.screen.groupphase.BaseGroupPhaseModule_ProvideLegendDelegateFactory;
import com.jalnenix.fiba.screen.groupphase.BaseGroupPhaseModule_ProvideLoadingInteractorFactory;
import com.jalnenix.fiba.screen.groupphase.BaseGroupPhaseModule_ProvidePhaseDividerDelegateFactory;
import com.jalnenix.fiba.screen.groupphase.BaseGroupPhaseModule_ProvidePhaseSeparatorDelegateFactory;
import com.jalnenix.fiba.screen.groupphase.BaseGroupPhaseModule_ProvideRecyclerConfigurationFactory;
import com.jalnenix.fiba.screen.groupphase.BaseGroupPhaseModule_ProvideScreenAdapterFactory;
import com.jalnenix.fiba.screen.groupphase.BaseGroupPhaseModule_ProvideViewPresenterFactory;
import com.jalnenix.fiba.screen.groupphase.GroupPhaseComponent;
import com.jalnenix.fiba.screen.groupphase.GroupPhaseContract;
import com.jalnenix.fiba.screen.groupphase.GroupPhaseFragment;
import com.jalnenix.fiba.screen.groupphase.GroupPhaseModule;
import com.jalnenix.fiba.screen.groupphase.GroupPhaseModule_ProvideGroupStatsDelegateFactory;
import com.jalnenix.fiba.screen.groupphase.GroupPhasePresenter;
import com.jalnenix.fiba.screen.standings.StandingsActivity;
import com.jalnenix.fiba.screen.standings.StandingsComponent;
import com.jalnenix.fiba.screen.standings.StandingsConfiguration;
import com.jalnenix.fiba.screen.standings.StandingsContract;
import com.jalnenix.fiba.screen.standings.StandingsModule;
import com.jalnenix.fiba.screen.standings.StandingsModule_ProvideLoadingInteractorFactory;
import com.jalnenix.fiba.screen.standings.StandingsModule_ProvidePagerAdapterFactory;
import com.jalnenix.fiba.screen.standings.StandingsModule_ProvidePagerConfigurationFactory;
import com.jalnenix.fiba.screen.standings.StandingsModule_ProvideScreenConfigurationFactory;
import com.jalnenix.fiba.screen.standings.StandingsModule_ProvideScreenPresenterFactory;
import com.jalnenix.fiba.screen.standings.StandingsPagerAdapter;
import com.jalnenix.fiba.screen.standings.StandingsPresenter;
import com.jalnenix.fiba.screen.standings.StandingsTab;
import com.jalnenix.fiba.screen.standings.StoreStandingsLoadingInteractor;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;

/**
 * The standings' component (generated code), a subcomponent of the bootstrap component, with the
 * subcomponents of its group phase and brackets tabs.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
final class DaggerStandingsComponent implements StandingsComponent {

    // Kept as fields, with the three below, because the inner tab components read them after the
    // constructor returns.
    private final DaggerBootstrapComponent bootstrap;
    private final StandingsModule module;
    private final ActivityBindings activity;
    private final Provider<UriNavigationManager> navigationManager;
    // Not memoized itself; each get() hands the module's provide method the same memoized
    // StoreStandingsLoadingInteractor, and both tab modules take their loaders from this provider.
    private final Provider<StandingsContract.StandingsDataLoadingInteractor> provideLoadingInteractorProvider;
    // Wraps the memoized StandingsPresenter; each get() goes through the module's provide method
    // again with that same presenter.
    private final Provider<StandingsContract.Presenter> provideScreenPresenterProvider;
    // Memoized, so the adapter given to the activity is the one inside every pager configuration.
    private final Provider<FragmentTabPagerAdapter<StandingsTab>> providePagerAdapterProvider;
    // Not memoized: each get() makes a new configuration from the cached adapter and the screen
    // presenter.
    private final Provider<ViewPagerConfiguration> providePagerConfigurationProvider;

    private DaggerStandingsComponent(DaggerBootstrapComponent bootstrap, StandingsModule module) {
        this.bootstrap = bootstrap;
        this.module = module;
        // The tab components reuse these bindings for resources and the activity instead of making
        // their own.
        activity = new ActivityBindings(module);
        navigationManager = bootstrap.navigationManager(activity);
        NavigationModule navigationModule = new NavigationModule();
        // DoubleCheck makes the standings store and the language code be read once, at the first
        // get(), and kept for the rest of this component.
        Provider<StoreStandingsLoadingInteractor> storeStandingsLoadingInteractorProvider = DoubleCheck.provider(
                () -> new StoreStandingsLoadingInteractor(bootstrap.provideStandingsStoreProvider.get(), bootstrap.provideLanguageCodeProvider.get()));
        provideLoadingInteractorProvider = new StandingsModule_ProvideLoadingInteractorFactory(module, storeStandingsLoadingInteractorProvider);
        // Not memoized; the presenter lambda reads it once, when the presenter is first built.
        Provider<StandingsConfiguration> provideScreenConfigurationProvider = new StandingsModule_ProvideScreenConfigurationFactory(module);
        // The navigation factories are created inside the lambda, so nothing is asked of
        // navigationManager until the presenter is first requested; after that the presenter keeps
        // the objects it got then.
        Provider<StandingsPresenter> standingsPresenterProvider = DoubleCheck.provider(() -> new StandingsPresenter(
                provideScreenConfigurationProvider.get(),
                provideLoadingInteractorProvider.get(),
                new NavigationModule_ProvideNavigationPresenterFactory(navigationModule, navigationManager).get(),
                new NavigationModule_ProvideBottomNavigationPresenterFactory(navigationModule, navigationManager).get(),
                (BackNavigationListener) new BaseActivityModule_ProvideBackNavigationListenerFactory(module, navigationManager).get()));
        // Both the activity and the pager configuration read this provider, so both see the one
        // StandingsPresenter.
        provideScreenPresenterProvider = new StandingsModule_ProvideScreenPresenterFactory(module, standingsPresenterProvider);
        // The adapter is built from the AppCompat activity's fragment manager and the activity
        // itself, both read from the bindings at the first get() only.
        providePagerAdapterProvider = DoubleCheck.provider(new StandingsModule_ProvidePagerAdapterFactory(module,
                () -> new StandingsPagerAdapter(
                        (FragmentManager) new BaseActivityModule_ProvideFragmentManagerFactory(module, activity.appCompatActivityProvider).get(),
                        activity.activityProvider.get())));
        providePagerConfigurationProvider = new StandingsModule_ProvidePagerConfigurationFactory(module,
                providePagerAdapterProvider, provideScreenPresenterProvider);
    }

    @Override
    public void injectMembers(StandingsActivity instance) {
        // The presenter is set before the adapter and the pager configuration; the configuration
        // fetched last holds the same adapter set just before it.
        instance.screenPresenter = (MvpPresenter) provideScreenPresenterProvider.get();
        instance.setAdapter(providePagerAdapterProvider.get());
        instance.setPagerConfiguration(providePagerConfigurationProvider.get());
    }

    @Override
    public GroupPhaseComponent getGroupPhaseComponent() {
        // Each call makes a new GroupPhaseModule and a new tab component, so two calls give two
        // separate GroupPhasePresenters and adapters.
        return new GroupPhaseComponentImpl(new GroupPhaseModule());
    }

    @Override
    public BracketsComponent getBracketsComponent() {
        // Like the group phase getter, every call returns an independent brackets graph with its
        // own presenter and adapter.
        return new BracketsComponentImpl(new BaseBracketsModule());
    }

    // Group phase tab graph: its presenter is built from the standings loader, user settings,
    // resources and the general ad loader.
    private final class GroupPhaseComponentImpl implements GroupPhaseComponent {
        private final Provider<GroupPhasePresenter> provideViewPresenterProvider;
        private final Provider<RecyclerViewConfiguration> provideRecyclerConfigurationProvider;

        private GroupPhaseComponentImpl(GroupPhaseModule groupPhaseModule) {
            // Memoized per tab component; the loading-interactor factory is created inside the
            // lambda and gives the activity-level loader to this tab's module at the first get().
            Provider<GroupPhasePresenter> groupPhasePresenterProvider = DoubleCheck.provider(() -> new GroupPhasePresenter(
                    new BaseGroupPhaseModule_ProvideLoadingInteractorFactory(groupPhaseModule, provideLoadingInteractorProvider).get(),
                    bootstrap.userSettingsProvider.get(),
                    activity.resourcesProvider.get(),
                    bootstrap.provideGeneralAdLoaderProvider.get()));
            // The spinner row's delegate reads this provider, so it and the fragment share one
            // GroupPhasePresenter.
            provideViewPresenterProvider = new BaseGroupPhaseModule_ProvideViewPresenterFactory(groupPhaseModule, groupPhasePresenterProvider);
            // The rows: the phase spinner, its divider, group labels, team rows, separators, the legend and the ad.
            Provider<Set<RecyclerViewAdapterDelegate<?, ?>>> delegatesSetProvider = (Provider) SetFactory.builder(8, 0)
                    .addProvider((Provider) () -> groupPhaseModule.provideSpinnerDelegate(provideViewPresenterProvider.get()))
                    .addProvider((Provider) new BaseGroupPhaseModule_ProvidePhaseDividerDelegateFactory(groupPhaseModule))
                    .addProvider((Provider) new BaseGroupPhaseModule_ProvideGroupLabelDelegateFactory(groupPhaseModule))
                    .addProvider((Provider) new GroupPhaseModule_ProvideGroupStatsDelegateFactory(groupPhaseModule))
                    .addProvider((Provider) new BaseGroupPhaseModule_ProvidePhaseSeparatorDelegateFactory(groupPhaseModule))
                    .addProvider((Provider) new BaseGroupPhaseModule_ProvideLegendDelegateFactory(groupPhaseModule))
                    .addProvider((Provider) new BaseGroupPhaseModule_ProvideAdDelegateFactory(groupPhaseModule))
                    .build();
            // The row set is rebuilt on each get() by asking every row provider again, but it is
            // read only when the memoized adapter below is first built.
            Provider<AdapterDelegatesManager> provideDelegateManagerProvider =
                    (Provider) new BaseGroupPhaseModule_ProvideDelegateManagerFactory(groupPhaseModule, delegatesSetProvider);
            // Memoized per tab component; the raw Provider drops the adapter's type, so the
            // configuration factory receives it unchecked.
            Provider provideScreenAdapterProvider = DoubleCheck.provider(
                    new BaseGroupPhaseModule_ProvideScreenAdapterFactory(groupPhaseModule, provideDelegateManagerProvider));
            // The layout manager comes from the activity's base module, but the item decoration
            // comes from the group phase module, while the brackets tab uses the activity's
            // decoration.
            provideRecyclerConfigurationProvider = new BaseGroupPhaseModule_ProvideRecyclerConfigurationFactory(groupPhaseModule,
                    new BaseActivityModule_ProvideLayoutManagerFactory(module, activity.activityProvider),
                    provideScreenAdapterProvider,
                    new BaseGroupPhaseModule_ProvideItemDecorationFactory(groupPhaseModule, activity.activityProvider));
        }

        @Override
        public void injectMembers(GroupPhaseFragment instance) {
            // The presenter is always injected; the configuration, and so the adapter, is built
            // only when viewHolder is a GroupPhaseHolder. A null viewHolder fails the instanceof
            // test and leaves the list unconfigured without an exception.
            instance.screenPresenter = (MvpPresenter) provideViewPresenterProvider.get();
            if (instance.viewHolder instanceof GroupPhaseFragment.GroupPhaseHolder) {
                ((GroupPhaseFragment.GroupPhaseHolder) instance.viewHolder).setRecyclerViewConfiguration(provideRecyclerConfigurationProvider.get());
            }
        }
    }

    // Brackets tab graph: unlike the group phase presenter, BracketsPresenter takes the navigation
    // manager itself and the games loader.
    private final class BracketsComponentImpl implements BracketsComponent {
        private final Provider<BracketsContract.Presenter> provideViewPresenterProvider;
        private final Provider<RecyclerViewConfiguration> provideListConfigurationProvider;

        private BracketsComponentImpl(BaseBracketsModule bracketsModule) {
            // Memoized per tab component. The factory's result is cast to
            // BracketsLoadingInteractor, so the brackets module must return that type or the first
            // get() throws ClassCastException.
            Provider<BracketsPresenter> bracketsPresenterProvider = DoubleCheck.provider(() -> new BracketsPresenter(
                    (BracketsContract.BracketsLoadingInteractor) new BaseBracketsModule_ProvideLoadingInteractorFactory(bracketsModule,
                            provideLoadingInteractorProvider).get(),
                    navigationManager.get(),
                    bootstrap.userSettingsProvider.get(),
                    activity.resourcesProvider.get(),
                    bootstrap.provideGamesLoaderProvider.get()));
            // Cast raw to the contract type; the spinner, pre, live and post game delegates all
            // read this provider and so share one presenter.
            provideViewPresenterProvider = (Provider) new BaseBracketsModule_ProvideViewPresenterFactory(bracketsModule, bracketsPresenterProvider);
            // The rows: the round selector, the pre, live and post games, the qualified team and the ad.
            Provider<Set<RecyclerViewAdapterDelegate<?, ?>>> delegatesSetProvider = (Provider) SetFactory.builder(6, 0)
                    .addProvider((Provider) new BaseBracketsModule_ProvidePhaseSpinnerDelegateFactory(bracketsModule, provideViewPresenterProvider))
                    .addProvider((Provider) new BaseBracketsModule_ProvideSinglePreGameDelegateFactory(bracketsModule, provideViewPresenterProvider))
                    .addProvider((Provider) new BaseBracketsModule_ProvideSingleLiveGameDelegateFactory(bracketsModule, provideViewPresenterProvider,
                            activity.resourcesProvider))
                    .addProvider((Provider) new BaseBracketsModule_ProvideSinglePostGameDelegateFactory(bracketsModule, provideViewPresenterProvider))
                    .addProvider((Provider) bracketsModule::provideQualifiedDelegate)
                    .addProvider((Provider) new BaseBracketsModule_ProvideAdDelegateFactory(bracketsModule))
                    .build();
            // Read only when the memoized list adapter is first built; building the row set calls
            // bracketsModule.provideQualifiedDelegate again on each of its get() calls.
            Provider<AdapterDelegatesManager> provideAdapterDelegateManagerProvider =
                    (Provider) new BaseBracketsModule_ProviderAdapterDelegateManagerFactory(bracketsModule, delegatesSetProvider);
            // Memoized per tab component, so every configuration built for this tab wraps one
            // adapter.
            Provider provideListAdapterProvider = DoubleCheck.provider(
                    new BaseBracketsModule_ProvideListAdapterFactory(bracketsModule, provideAdapterDelegateManagerProvider));
            // The raw casts silence type checks here too, so the arguments must follow the list
            // configuration factory's constructor order.
            provideListConfigurationProvider = (Provider) new BaseBracketsModule_ProvideListConfigurationFactory(bracketsModule,
                    new BaseActivityModule_ProvideLayoutManagerFactory(module, activity.activityProvider),
                    provideListAdapterProvider,
                    (Provider) new BaseActivityModule_ProvideItemDecorationFactory(module, activity.activityProvider));
        }

        @Override
        public void injectMembers(BracketsFragment instance) {
            // Same rule as the group phase tab: a null viewHolder, or one that is not a
            // BracketsHolder, gets only the presenter.
            instance.screenPresenter = (MvpPresenter) provideViewPresenterProvider.get();
            if (instance.viewHolder instanceof BracketsFragment.BracketsHolder) {
                ((BracketsFragment.BracketsHolder) instance.viewHolder).setRecyclerViewConfiguration(provideListConfigurationProvider.get());
            }
        }
    }

    // Holds the bootstrap component from creation and the standings module once set.
    static final class Builder implements StandingsComponent.Builder {
        private final DaggerBootstrapComponent bootstrap;
        private StandingsModule module;

        Builder(DaggerBootstrapComponent bootstrap) {
            this.bootstrap = bootstrap;
        }

        @Override
        public StandingsComponent.Builder activityModule(StandingsModule module) {
            // A null module throws NullPointerException at this call.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public StandingsComponent build() {
            // Throws IllegalStateException when activityModule was not called; every build() gives
            // an independent standings graph.
            Preconditions.checkBuilderRequirement(module, StandingsModule.class);
            return new DaggerStandingsComponent(bootstrap, module);
        }
    }
}
