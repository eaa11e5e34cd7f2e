/*
 * Wires the teams list screen: the constructor turns a bootstrap component and a TeamsScreenModule
 * into provider chains, and injectMembers pulls a presenter, a RecyclerView configuration and an
 * adapter from them into a TeamsScreenActivity. Data flows from the bootstrap's teams store, user
 * settings and language code into a StoreTeamsLoadInteractor, then into one TeamsScreenPresenter
 * that also holds navigation listeners built over a per-activity navigation manager. That
 * presenter also feeds the team list delegate, whose set builds the delegates manager, then the
 * adapter, then the recycler configuration. Instances come from the nested Builder, which must be
 * given the module before build.
 */
package com.jalnenix.fiba.application;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager;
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
import com.jalnenix.fiba.screen.teams.BaseTeamsScreenModule_ProvideDelegatesMangerFactory;
import com.jalnenix.fiba.screen.teams.BaseTeamsScreenModule_ProvideRecyclerAdapterFactory;
import com.jalnenix.fiba.screen.teams.BaseTeamsScreenModule_ProvideRecyclerConfigurationFactory;
import com.jalnenix.fiba.screen.teams.BaseTeamsScreenModule_ProvideScreenPresenterFactory;
import com.jalnenix.fiba.screen.teams.BaseTeamsScreenModule_ProvideTeamsLoaderFactory;
import com.jalnenix.fiba.screen.teams.FavorableTeam;
import com.jalnenix.fiba.screen.teams.SimpleTeamNameFormatter;
import com.jalnenix.fiba.screen.teams.StoreTeamsLoadInteractor;
import com.jalnenix.fiba.screen.teams.TeamsScreenActivity;
import com.jalnenix.fiba.screen.teams.TeamsScreenComponent;
import com.jalnenix.fiba.screen.teams.TeamsScreenContract;
import com.jalnenix.fiba.screen.teams.TeamsScreenModule;
import com.jalnenix.fiba.screen.teams.TeamsScreenModule_ProvideTeamDelegateFactory;
import com.jalnenix.fiba.screen.teams.TeamsScreenPresenter;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;

/**
 * The teams list's component (generated code), a subcomponent of the bootstrap component.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
final class DaggerTeamsScreenComponent implements TeamsScreenComponent {

    // Not memoized itself: each get re-runs the module's factory method, but always over the
    // single memoized TeamsScreenPresenter below.
    private final Provider<TeamsScreenContract.Presenter> provideScreenPresenterProvider;
    // Memoized, so the activity's adapter field and the recycler configuration receive the same
    // adapter instance.
    private final Provider<ListDelegateAdapter<FavorableTeam>> provideRecyclerAdapterProvider;
    private final Provider<RecyclerViewConfiguration> provideRecyclerConfigurationProvider;

    // Builds the provider graph eagerly but creates no screen objects; the presenter, loader and
    // adapter are made on the first get, normally from injectMembers.
    private DaggerTeamsScreenComponent(DaggerBootstrapComponent bootstrap, TeamsScreenModule module) {
        ActivityBindings activity = new ActivityBindings(module);
        // One navigation manager provider, shared by the bottom, back and up navigation factories
        // and passed to the presenter directly.
        Provider<UriNavigationManager> navigationManager = bootstrap.navigationManager(activity);
        NavigationModule navigationModule = new NavigationModule();
        // Not memoized: each get constructs a new interactor, though the memoized presenter asks
        // for it only once.
        Provider<TeamsScreenContract.TeamsLoadInteractor> provideTeamsLoaderProvider = new BaseTeamsScreenModule_ProvideTeamsLoaderFactory(module,
                () -> new StoreTeamsLoadInteractor(bootstrap.provideTeamsStoreProvider.get(), bootstrap.userSettingsProvider.get(),
                        bootstrap.provideLanguageCodeProvider.get()));
        // DoubleCheck makes this one presenter per component, so the activity and the team
        // delegate work against the same instance; the navigation factories are created inline and
        // queried only at that first construction.
        Provider<TeamsScreenPresenter> teamsScreenPresenterProvider = DoubleCheck.provider(() -> new TeamsScreenPresenter(
                provideTeamsLoaderProvider.get(),
                new NavigationModule_ProvideBottomNavigationPresenterFactory(navigationModule, navigationManager).get(),
                bootstrap.userSettingsProvider.get(),
                navigationManager.get(),
                bootstrap.providesTrackerProvider.get(),
                (BackNavigationListener) new BaseActivityModule_ProvideBackNavigationListenerFactory(module, navigationManager).get(),
                new BaseActivityModule_ProvideUpNavigationListenerFactory(module, navigationManager).get()));
        provideScreenPresenterProvider = new BaseTeamsScreenModule_ProvideScreenPresenterFactory(module, teamsScreenPresenterProvider);
        // A set built from one individual provider and no collection providers, holding just the
        // team delegate, which receives the screen presenter and a new SimpleTeamNameFormatter.
        Provider delegatesProvider = SetFactory.builder(1, 0)
                .addProvider((Provider) new TeamsScreenModule_ProvideTeamDelegateFactory(module, provideScreenPresenterProvider,
                        SimpleTeamNameFormatter::new))
                .build();
        Provider<AdapterDelegatesManager> provideDelegatesMangerProvider =
                (Provider) new BaseTeamsScreenModule_ProvideDelegatesMangerFactory(module, delegatesProvider);
        provideRecyclerAdapterProvider = DoubleCheck.provider(
                new BaseTeamsScreenModule_ProvideRecyclerAdapterFactory(module, provideDelegatesMangerProvider));
        // Layout manager and item decoration come from the activity bindings; the adapter passed
        // in is the memoized provider, not a fresh factory.
        provideRecyclerConfigurationProvider = new BaseTeamsScreenModule_ProvideRecyclerConfigurationFactory(module,
                new BaseActivityModule_ProvideLayoutManagerFactory(module, activity.activityProvider),
                provideRecyclerAdapterProvider,
                (Provider<RecyclerView.ItemDecoration>) (Provider) new BaseActivityModule_ProvideItemDecorationFactory(module, activity.activityProvider));
    }

    @Override
    public void injectMembers(TeamsScreenActivity instance) {
        // The first get here triggers construction of the presenter, the loader and the navigation
        // listeners.
        instance.screenPresenter = (MvpPresenter) provideScreenPresenterProvider.get();
        // Getting the configuration creates the adapter, so the next line reuses that memoized
        // adapter instead of building a second one.
        instance.recyclerConfiguration = provideRecyclerConfigurationProvider.get();
        instance.adapter = provideRecyclerAdapterProvider.get();
    }

    // Keeps the parent bootstrap fixed from construction and collects the one required module.
    static final class Builder implements TeamsScreenComponent.Builder {
        private final DaggerBootstrapComponent bootstrap;
        private TeamsScreenModule module;

        Builder(DaggerBootstrapComponent bootstrap) {
            this.bootstrap = bootstrap;
        }

        @Override
        public TeamsScreenComponent.Builder activityModule(TeamsScreenModule module) {
            // A null module is rejected here with a NullPointerException rather than later in
            // build.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public TeamsScreenComponent build() {
            // Throws IllegalStateException if activityModule was never called.
            Preconditions.checkBuilderRequirement(module, TeamsScreenModule.class);
            return new DaggerTeamsScreenComponent(bootstrap, module);
        }
    }
}
