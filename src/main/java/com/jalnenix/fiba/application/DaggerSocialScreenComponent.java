/*
 * Builds, for one SocialScreenActivity, the paging social feed's presenter, list adapter and
 * recycler configuration, and injects them into the activity. The Builder collects the activity's
 * SocialActivityModule. The constructor then wires every provider at once, taking the social
 * store, feed page size and tracker from the bootstrap component, and the activity and navigation
 * manager through ActivityBindings. Nothing is built until injectMembers calls get(). The
 * DoubleCheck wrappers make the presenter and the adapter single instances for this component, so
 * the activity, the row delegates, the scroll listener and the configuration all reach the same
 * ones.
 */
package com.jalnenix.fiba.application;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager;
import com.jalnenix.ffcommon.base.mvp.MvpPresenter;
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration;
import com.jalnenix.fiba.activity.BaseActivityModule_ProvideBackNavigationListenerFactory;
import com.jalnenix.fiba.activity.BaseActivityModule_ProvideLayoutManagerFactory;
import com.jalnenix.fiba.activity.BaseActivityModule_ProvideUpNavigationListenerFactory;
import com.jalnenix.fiba.activity.BaseActivityModule_ProvideUriNavigationCommandFactory;
import com.jalnenix.fiba.navigation.NavigationModule;
import com.jalnenix.fiba.navigation.NavigationModule_ProvideBottomNavigationPresenterFactory;
import com.jalnenix.fiba.navigation.base.UriNavigationManager;
import com.jalnenix.fiba.screen.social.base.SocialContract;
import com.jalnenix.fiba.screen.social.screen.PagingSocialPresenter;
import com.jalnenix.fiba.screen.social.screen.PagingSocialPresenter_Factory;
import com.jalnenix.fiba.screen.social.screen.SocialActivityModule;
import com.jalnenix.fiba.screen.social.screen.SocialActivityModule_ProvideInteractorFactory;
import com.jalnenix.fiba.screen.social.screen.SocialActivityModule_ProvideSocialScreenPresenterFactory;
import com.jalnenix.fiba.screen.social.screen.SocialScreenActivity;
import com.jalnenix.fiba.screen.social.screen.SocialScreenComponent;
import com.jalnenix.fiba.screen.social.screen.SocialScreenInteractor_Factory;
import com.jalnenix.fiba.screen.social.screen.SocialScreenModule;
import com.jalnenix.fiba.screen.social.screen.SocialScreenModule_ProvideDelegatesManagerFactory;
import com.jalnenix.fiba.screen.social.screen.SocialScreenModule_ProvideRecyclerAdapterFactory;
import com.jalnenix.fiba.screen.social.screen.SocialScreenModule_ProvideRecyclerConfigurationFactory;
import com.jalnenix.fiba.screen.social.screen.SocialScreenModule_ProvideScrollListenerFactory;
import com.jalnenix.fiba.screen.social.screen.SocialScreenModule_ProvideSocialDecorationFactory;
import com.jalnenix.fiba.view.paging.ListPagingAdapter;
import com.jalnenix.fiba.view.paging.RecyclerViewOnScrollPageListener;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * The social feed's component (generated code), a subcomponent of the bootstrap component.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
final class DaggerSocialScreenComponent implements SocialScreenComponent {

    // Memoized: the activity, the row delegates manager and the scroll page listener all read this
    // one presenter.
    private final Provider<SocialContract.Presenter> provideSocialScreenPresenterProvider;
    // Memoized, so the adapter assigned to the activity is the same object the recycler
    // configuration wraps.
    private final Provider<ListPagingAdapter> provideRecyclerAdapterProvider;
    // Not memoized: each get() runs the configuration factory again, asking anew for a layout
    // manager and a decoration but reusing the cached adapter.
    private final Provider<RecyclerViewConfiguration> provideRecyclerConfigurationProvider;

    private DaggerSocialScreenComponent(DaggerBootstrapComponent bootstrap, SocialActivityModule module) {
        // Made here with no arguments, unlike the activity module, which the Builder must be
        // given.
        SocialScreenModule socialScreenModule = new SocialScreenModule();
        ActivityBindings activity = new ActivityBindings(module);
        Provider<UriNavigationManager> navigationManager = bootstrap.navigationManager(activity);
        NavigationModule navigationModule = new NavigationModule();
        // Not memoized, but only the presenter factory below reads it, and that runs once behind
        // DoubleCheck, so the screen ends up with one interactor over the social store.
        Provider<SocialContract.SocialInteractor> provideInteractorProvider = new SocialActivityModule_ProvideInteractorFactory(module,
                (Provider) new SocialScreenInteractor_Factory((Provider) bootstrap.provideSocialStoreProvider));
        // The raw Provider casts turn off type checks, so the arguments must stay in the order of
        // PagingSocialPresenter_Factory's constructor; a swap still compiles and can fail with
        // ClassCastException only when the presenter is first built.
        Provider<PagingSocialPresenter> pagingSocialPresenterProvider = DoubleCheck.provider((Provider) new PagingSocialPresenter_Factory(
                (Provider) new BaseActivityModule_ProvideBackNavigationListenerFactory(module, navigationManager),
                new NavigationModule_ProvideBottomNavigationPresenterFactory(navigationModule, navigationManager),
                new BaseActivityModule_ProvideUriNavigationCommandFactory(module, activity.activityProvider),
                (Provider) provideInteractorProvider,
                bootstrap.feedPageSizeProvider,
                bootstrap.providesTrackerProvider,
                (Provider) new BaseActivityModule_ProvideUpNavigationListenerFactory(module, navigationManager)));
        // A second memoized layer: the module's provide method takes the paging presenter and the
        // tracker and returns the contract-typed presenter used everywhere else here.
        provideSocialScreenPresenterProvider = DoubleCheck.provider(new SocialActivityModule_ProvideSocialScreenPresenterFactory(module,
                pagingSocialPresenterProvider, bootstrap.providesTrackerProvider));
        // Neither this nor the scroll listener provider is memoized; both are read only while the
        // memoized adapter below is first built, so each runs once per component.
        Provider<AdapterDelegatesManager> provideDelegatesManagerProvider =
                new SocialScreenModule_ProvideDelegatesManagerFactory(socialScreenModule, provideSocialScreenPresenterProvider);
        Provider<RecyclerViewOnScrollPageListener> provideScrollListenerProvider =
                new SocialScreenModule_ProvideScrollListenerFactory(socialScreenModule, provideSocialScreenPresenterProvider);
        provideRecyclerAdapterProvider = DoubleCheck.provider(new SocialScreenModule_ProvideRecyclerAdapterFactory(socialScreenModule,
                provideDelegatesManagerProvider, provideScrollListenerProvider));
        // Built from the activity provider and, like the layout manager, asked for again on every
        // configuration get().
        Provider<RecyclerView.ItemDecoration> provideSocialDecorationProvider =
                new SocialScreenModule_ProvideSocialDecorationFactory(socialScreenModule, activity.activityProvider);
        provideRecyclerConfigurationProvider = new SocialScreenModule_ProvideRecyclerConfigurationFactory(socialScreenModule,
                (Provider) new BaseActivityModule_ProvideLayoutManagerFactory(module, activity.activityProvider),
                provideRecyclerAdapterProvider, provideSocialDecorationProvider);
    }

    @Override
    public void injectMembers(SocialScreenActivity instance) {
        // Assigned first; the cast is to the raw MvpPresenter type, so its type argument is not
        // checked.
        instance.screenPresenter = (MvpPresenter) provideSocialScreenPresenterProvider.get();
        // Getting the configuration builds the adapter the first time, so the adapter fetched in
        // the following assignment is the cached instance already inside it.
        instance.recyclerConfiguration = provideRecyclerConfigurationProvider.get();
        instance.adapter = provideRecyclerAdapterProvider.get();
    }

    // The bootstrap component is fixed when the Builder is made; only the activity module is set
    // later.
    static final class Builder implements SocialScreenComponent.Builder {
        private final DaggerBootstrapComponent bootstrap;
        private SocialActivityModule module;

        Builder(DaggerBootstrapComponent bootstrap) {
            this.bootstrap = bootstrap;
        }

        @Override
        public SocialScreenComponent.Builder activityModule(SocialActivityModule module) {
            // A null module fails here with NullPointerException instead of inside build().
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public SocialScreenComponent build() {
            // Throws IllegalStateException if activityModule was never called. Each build() makes
            // a new component, so two builds give two separate presenters and adapters.
            Preconditions.checkBuilderRequirement(module, SocialActivityModule.class);
            return new DaggerSocialScreenComponent(bootstrap, module);
        }
    }
}
