/*
 * Wires the schedule activity and, through a nested component, each day page shown in it. The
 * activity part builds one memoized schedule presenter from its configuration, the full schedule
 * filter option, a set of phase options, the schedule store, the language code and navigation; it
 * also provides a phase spinner adapter and a dates pager adapter. The outer fields keep the
 * bootstrap component, the activity module, the activity bindings and the navigation manager
 * provider, so every day component made by getScheduleDayComponent reuses them. Each day component
 * has its own memoized presenter and games adapter, and its row delegates and recycler
 * configuration are tied to those two instances.
 */
package com.jalnenix.fiba.application;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.common.data.adapter.delegate.DefaultDelegatesManager;
import com.jalnenix.common.data.adapter.delegate.RecyclerViewAdapterDelegate;
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter;
import com.jalnenix.ffcommon.base.mvp.MvpPresenter;
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration;
import com.jalnenix.fiba.activity.BaseActivityModule_ProvideBackNavigationListenerFactory;
import com.jalnenix.fiba.activity.BaseActivityModule_ProvideFragmentManagerFactory;
import com.jalnenix.fiba.activity.BaseActivityModule_ProvideItemDecorationFactory;
import com.jalnenix.fiba.activity.BaseActivityModule_ProvideLayoutManagerFactory;
import com.jalnenix.fiba.activity.ScreenLocker;
import com.jalnenix.fiba.navigation.NavigationModule;
import com.jalnenix.fiba.navigation.NavigationModule_ProvideBottomNavigationPresenterFactory;
import com.jalnenix.fiba.navigation.NavigationModule_ProvideNavigationPresenterFactory;
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener;
import com.jalnenix.fiba.navigation.base.UriNavigationManager;
import com.jalnenix.fiba.screen.eventlist.base.BaseEventListScreenModule_ProvideAdDelegateFactory;
import com.jalnenix.fiba.screen.eventlist.base.BaseEventListScreenModule_ProvideDelegatesManagerFactory;
import com.jalnenix.fiba.screen.eventlist.base.BaseEventListScreenModule_ProvideEventLiveDelegateFactory;
import com.jalnenix.fiba.screen.eventlist.base.BaseEventListScreenModule_ProvideOriginalAdapterFactory;
import com.jalnenix.fiba.screen.eventlist.base.BaseEventListScreenModule_ProvideRecyclerConfigurationFactory;
import com.jalnenix.fiba.screen.eventlist.base.EventListScreenContract;
import com.jalnenix.fiba.screen.eventlist.base.EventListScreenFragment;
import com.jalnenix.fiba.screen.eventlist.dayschedule.DayScheduleComponent;
import com.jalnenix.fiba.screen.eventlist.dayschedule.DayScheduleConfiguration;
import com.jalnenix.fiba.screen.eventlist.dayschedule.DayScheduleFragment;
import com.jalnenix.fiba.screen.eventlist.dayschedule.DayScheduleLoadingInteractor;
import com.jalnenix.fiba.screen.eventlist.dayschedule.DayScheduleModule;
import com.jalnenix.fiba.screen.eventlist.dayschedule.DayScheduleModule_ProvideEventPostDelegateFactory;
import com.jalnenix.fiba.screen.eventlist.dayschedule.DayScheduleModule_ProvideEventPreDelegateFactory;
import com.jalnenix.fiba.screen.eventlist.dayschedule.DayScheduleModule_ProvideGameInteractorFactory;
import com.jalnenix.fiba.screen.eventlist.dayschedule.DayScheduleModule_ProvideGamesAdapterFactory;
import com.jalnenix.fiba.screen.eventlist.dayschedule.DayScheduleModule_ProvideScreenConfigurationFactory;
import com.jalnenix.fiba.screen.eventlist.dayschedule.DayScheduleModule_ProvideScreenPresenterFactory;
import com.jalnenix.fiba.screen.eventlist.dayschedule.DaySchedulePresenter;
import com.jalnenix.fiba.screen.eventlist.dayschedule.DaySchedulePresenter_Factory;
import com.jalnenix.fiba.screen.schedule.BaseScheduleScreenModule_ProvideFullScheduleFilterOptionFactory;
import com.jalnenix.fiba.screen.schedule.BaseScheduleScreenModule_ProvidePagerAdapterFactory;
import com.jalnenix.fiba.screen.schedule.BaseScheduleScreenModule_ProvideScreenConfigurationFactory;
import com.jalnenix.fiba.screen.schedule.BaseScheduleScreenModule_ProvideScreenPresenterFactory;
import com.jalnenix.fiba.screen.schedule.BaseScheduleScreenModule_ProvideSpinnerAdapterFactory;
import com.jalnenix.fiba.screen.schedule.ScheduleFragmentStateDatesPagerAdapter;
import com.jalnenix.fiba.screen.schedule.SchedulePhaseSpinnerAdapter;
import com.jalnenix.fiba.screen.schedule.ScheduleScreenActivity;
import com.jalnenix.fiba.screen.schedule.ScheduleScreenComponent;
import com.jalnenix.fiba.screen.schedule.ScheduleScreenConfiguration;
import com.jalnenix.fiba.screen.schedule.ScheduleScreenContract;
import com.jalnenix.fiba.screen.schedule.ScheduleScreenModule;
import com.jalnenix.fiba.screen.schedule.ScheduleScreenModule_ProvideFinalPhaseOptionFactory;
import com.jalnenix.fiba.screen.schedule.ScheduleScreenModule_ProvideGroupPhaseOptionFactory;
import com.jalnenix.fiba.screen.schedule.ScheduleScreenPresenter;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;

/**
 * The schedule's component (generated code), a subcomponent of the bootstrap component, with the
 * subcomponent of each day's page.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
final class DaggerScheduleScreenComponent implements ScheduleScreenComponent {

    // These are kept as fields because each inner day component reads the bootstrap component, the
    // activity module, the bindings and the navigation manager after this constructor has
    // returned.
    private final DaggerBootstrapComponent bootstrap;
    private final ScheduleScreenModule module;
    private final ActivityBindings activity;
    private final Provider<UriNavigationManager> navigationManager;
    private final Provider<ScheduleScreenContract.Presenter> provideScreenPresenterProvider;
    private final Provider<ScheduleScreenContract.PhaseFilterAdapter> provideSpinnerAdapterProvider;
    private final Provider<ScheduleScreenContract.DatesPagerAdapter> providePagerAdapterProvider;

    private DaggerScheduleScreenComponent(DaggerBootstrapComponent bootstrap, ScheduleScreenModule module) {
        this.bootstrap = bootstrap;
        this.module = module;
        activity = new ActivityBindings(module);
        // A single navigation manager provider shared by the schedule presenter and by every day
        // presenter created later.
        navigationManager = bootstrap.navigationManager(activity);
        NavigationModule navigationModule = new NavigationModule();
        Provider<ScheduleScreenConfiguration> provideScreenConfigurationProvider =
                new BaseScheduleScreenModule_ProvideScreenConfigurationFactory(module);
        // Built from the activity's resources; the phase set that follows uses
        // SetFactory.builder(2, 0), meaning two single-element contributions and no collection
        // contributions, and each get assembles a new set from both providers.
        Provider<ScheduleScreenContract.PhaseFilterOption> provideFullScheduleFilterOptionProvider =
                new BaseScheduleScreenModule_ProvideFullScheduleFilterOptionFactory(module, activity.resourcesProvider);
        // The phases after "full schedule", in the spinner's order.
        Provider<Set<ScheduleScreenContract.PhaseFilterOption>> phaseOptionsProvider = (Provider) SetFactory.builder(2, 0)
                .addProvider((Provider) new ScheduleScreenModule_ProvideGroupPhaseOptionFactory(module, activity.resourcesProvider))
                .addProvider((Provider) new ScheduleScreenModule_ProvideFinalPhaseOptionFactory(module, activity.resourcesProvider))
                .build();
        // The whole presenter is built inside one DoubleCheck lambda, so the navigation factories
        // created in it run only once and every later get returns that first presenter.
        Provider<ScheduleScreenPresenter> scheduleScreenPresenterProvider = DoubleCheck.provider(() -> new ScheduleScreenPresenter(
                provideScreenConfigurationProvider.get(),
                provideFullScheduleFilterOptionProvider.get(),
                phaseOptionsProvider.get(),
                bootstrap.provideScheduleStoreProvider.get(),
                bootstrap.provideLanguageCodeProvider.get(),
                new NavigationModule_ProvideNavigationPresenterFactory(navigationModule, navigationManager).get(),
                new NavigationModule_ProvideBottomNavigationPresenterFactory(navigationModule, navigationManager).get(),
                (BackNavigationListener) new BaseActivityModule_ProvideBackNavigationListenerFactory(module, navigationManager).get()));
        // Unscoped wrapper: the module method may run on every get, but it always receives the
        // same memoized ScheduleScreenPresenter.
        provideScreenPresenterProvider = new BaseScheduleScreenModule_ProvideScreenPresenterFactory(module, scheduleScreenPresenterProvider);
        // A constructor reference with no arguments, so each get makes a new spinner adapter.
        provideSpinnerAdapterProvider = new BaseScheduleScreenModule_ProvideSpinnerAdapterFactory(module, SchedulePhaseSpinnerAdapter::new);
        // Each get builds a new pager adapter from the activity's fragment manager and the
        // activity itself, so two injections produce two adapters.
        providePagerAdapterProvider = new BaseScheduleScreenModule_ProvidePagerAdapterFactory(module,
                () -> new ScheduleFragmentStateDatesPagerAdapter(
                        (FragmentManager) new BaseActivityModule_ProvideFragmentManagerFactory(module, activity.appCompatActivityProvider).get(),
                        activity.activityProvider.get()));
    }

    @Override
    public void injectMembers(ScheduleScreenActivity instance) {
        // The presenter is assigned directly, while the two adapters go through the activity's
        // setters after it is in place.
        instance.screenPresenter = (MvpPresenter) provideScreenPresenterProvider.get();
        instance.setSpinnerAdapter(provideSpinnerAdapterProvider.get());
        instance.setPagerAdapter(providePagerAdapterProvider.get());
    }

    @Override
    public DayScheduleComponent getScheduleDayComponent(DayScheduleModule dayModule) {
        // A null day module fails with a NullPointerException; each call returns a new day
        // component, so every day page gets its own presenter and adapter while sharing this
        // activity's bindings and navigation manager.
        return new DayScheduleComponentImpl(Preconditions.checkNotNull(dayModule));
    }

    // Non-static so it can read the outer component's bootstrap, activity module, activity
    // bindings and navigation manager provider.
    private final class DayScheduleComponentImpl implements DayScheduleComponent {
        private final Provider<EventListScreenContract.Presenter> provideScreenPresenterProvider;
        /**
         * Memoized below, so the view holder's adapter and the one inside the recycler
         * configuration are one object.
         */
        private final Provider<ListDelegateAdapter<Object>> provideGamesAdapterProvider;
        /**
         * Unscoped, so each get can produce a new configuration around the memoized games adapter.
         */
        private final Provider<RecyclerViewConfiguration> provideRecyclerConfigurationProvider;

        private DayScheduleComponentImpl(DayScheduleModule dayModule) {
            Provider<DayScheduleConfiguration> provideScreenConfigurationProvider =
                    new DayScheduleModule_ProvideScreenConfigurationFactory(dayModule);
            // Each get creates a new interactor from the schedule store, the language code, this
            // day's configuration, the value of providesBootstrapProvider, the user settings and
            // the activity's lifecycle manager.
            Provider<DayScheduleLoadingInteractor> loadingInteractorProvider = () -> new DayScheduleLoadingInteractor(
                    bootstrap.provideScheduleStoreProvider.get(),
                    bootstrap.provideLanguageCodeProvider.get(),
                    provideScreenConfigurationProvider.get(),
                    bootstrap.providesBootstrapProvider.get(),
                    bootstrap.userSettingsProvider.get(),
                    activity.lifecycleManagerProvider.get());
            // The raw cast lets the module factory's result serve as the contract's
            // GameLoadingInteractor provider.
            Provider<EventListScreenContract.GameLoadingInteractor> provideGameInteractorProvider =
                    (Provider) new DayScheduleModule_ProvideGameInteractorFactory(dayModule, loadingInteractorProvider);
            // One presenter per day: the page's rows all report to it.
            Provider<DaySchedulePresenter> daySchedulePresenterProvider = DoubleCheck.provider(new DaySchedulePresenter_Factory(
                    provideGameInteractorProvider,
                    navigationManager,
                    activity.resourcesProvider,
                    () -> new ScreenLocker(activity.activityProvider.get()),
                    provideScreenConfigurationProvider,
                    bootstrap.provideGamesLoaderProvider,
                    dayModule::provideAdPosition));
            // An unscoped module wrapper around the memoized day presenter, matching the pattern
            // of the activity part above.
            provideScreenPresenterProvider = new DayScheduleModule_ProvideScreenPresenterFactory(dayModule, daySchedulePresenterProvider);
            // The rows: live, pre and post games, and the ad.
            Provider<Set<RecyclerViewAdapterDelegate<?, ?>>> delegatesSetProvider = (Provider) SetFactory.builder(4, 0)
                    .addProvider((Provider) new BaseEventListScreenModule_ProvideEventLiveDelegateFactory(dayModule,
                            (Provider) daySchedulePresenterProvider, activity.resourcesProvider))
                    .addProvider((Provider) new DayScheduleModule_ProvideEventPreDelegateFactory(dayModule, provideScreenPresenterProvider))
                    .addProvider((Provider) new DayScheduleModule_ProvideEventPostDelegateFactory(dayModule,
                            (Provider) daySchedulePresenterProvider))
                    .addProvider((Provider) new BaseEventListScreenModule_ProvideAdDelegateFactory(dayModule))
                    .build();
            // The delegate set comes from SetFactory.builder(4, 0): four single contributions and
            // no collections. The live and post delegates take the raw day presenter provider and
            // the pre delegate takes the module-wrapped one, but both resolve to the same memoized
            // presenter. The ad delegate depends only on the day module.
            Provider<DefaultDelegatesManager> provideDelegatesManagerProvider =
                    new BaseEventListScreenModule_ProvideDelegatesManagerFactory(dayModule, delegatesSetProvider);
            // DoubleCheck makes the first get build the adapter from the original adapter and the
            // delegates manager, and later gets return it unchanged.
            provideGamesAdapterProvider = DoubleCheck.provider((Provider) new DayScheduleModule_ProvideGamesAdapterFactory(
                    dayModule,
                    (Provider) new BaseEventListScreenModule_ProvideOriginalAdapterFactory(dayModule),
                    (Provider) provideDelegatesManagerProvider));
            // The layout manager and item decoration come from the outer activity module rather
            // than the day module, and both are built from the activity provider.
            provideRecyclerConfigurationProvider = new BaseEventListScreenModule_ProvideRecyclerConfigurationFactory(dayModule,
                    new BaseActivityModule_ProvideLayoutManagerFactory(module, activity.activityProvider),
                    (Provider) provideGamesAdapterProvider,
                    (Provider<RecyclerView.ItemDecoration>) (Provider) new BaseActivityModule_ProvideItemDecorationFactory(module,
                            activity.activityProvider));
        }

        @Override
        public void injectMembers(DayScheduleFragment instance) {
            // The presenter is assigned even when the fragment has no view holder yet.
            instance.screenPresenter = (MvpPresenter) provideScreenPresenterProvider.get();
            // The cast throws ClassCastException if the fragment's viewHolder is any other holder
            // type.
            EventListScreenFragment.ScheduleDayHolder holder = (EventListScreenFragment.ScheduleDayHolder) instance.viewHolder;
            // With no view holder the adapter and recycler configuration are skipped, so they are
            // only set when injection runs after the holder exists; injecting again from the same
            // day component reuses the memoized adapter.
            if (holder != null) {
                holder.setAdapter(provideGamesAdapterProvider.get());
                holder.setRecyclerViewConfiguration(provideRecyclerConfigurationProvider.get());
            }
        }
    }

    // Keeps the bootstrap component from construction and needs the activity module before build.
    static final class Builder implements ScheduleScreenComponent.Builder {
        private final DaggerBootstrapComponent bootstrap;
        private ScheduleScreenModule module;

        Builder(DaggerBootstrapComponent bootstrap) {
            this.bootstrap = bootstrap;
        }

        @Override
        public ScheduleScreenComponent.Builder activityModule(ScheduleScreenModule module) {
            // A null module fails here with a NullPointerException.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public ScheduleScreenComponent build() {
            // Throws IllegalStateException if activityModule was never called; each build then
            // creates a separate schedule component with its own presenter.
            Preconditions.checkBuilderRequirement(module, ScheduleScreenModule.class);
            return new DaggerScheduleScreenComponent(bootstrap, module);
        }
    }
}
