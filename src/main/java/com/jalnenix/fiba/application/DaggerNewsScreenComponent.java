/*
 * Wires the news list screen: the constructor turns the screen module and the bootstrap
 * component's providers into lazy providers, and injectMembers pulls from them to fill a
 * NewsScreenActivity. Nothing is built until injectMembers calls get. The NewsScreenPresenter is
 * then created once per component and reused, while the recycler configuration goes through the
 * module again on each injection. The activity's screen presenter and the recycler configuration's
 * media presenter are both fed that one cached presenter. The nested Builder must be given a
 * module before build, which passes it with the bootstrap component to the private constructor.
 */
package com.jalnenix.fiba.application;

import androidx.recyclerview.widget.RecyclerView;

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
import com.jalnenix.fiba.screen.medialist.MediaListContract;
import com.jalnenix.fiba.screen.medialist.news.NewsScreenActivity;
import com.jalnenix.fiba.screen.medialist.news.NewsScreenComponent;
import com.jalnenix.fiba.screen.medialist.news.NewsScreenLoadingInteractor;
import com.jalnenix.fiba.screen.medialist.news.NewsScreenModule;
import com.jalnenix.fiba.screen.medialist.news.NewsScreenModule_ProvideLoadingInteractorFactory;
import com.jalnenix.fiba.screen.medialist.news.NewsScreenModule_ProvideMediaScreenPresenterFactory;
import com.jalnenix.fiba.screen.medialist.news.NewsScreenModule_ProvideNewsScreenPresenterFactory;
import com.jalnenix.fiba.screen.medialist.news.NewsScreenPresenter;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * The news screen's component (generated code), a subcomponent of the bootstrap component.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
final class DaggerNewsScreenComponent implements NewsScreenComponent {

    // Typed as Object, so injectMembers casts the result to MvpPresenter, and that cast throws
    // ClassCastException if the module returns another type.
    private final Provider<Object> provideNewsScreenPresenterProvider;
    private final Provider<RecyclerViewConfiguration> provideRecyclerConfigurationProvider;

    private DaggerNewsScreenComponent(DaggerBootstrapComponent bootstrap, NewsScreenModule module) {
        // The activity bindings built from the module supply the activity from which the layout
        // manager and divider below are made.
        ActivityBindings activity = new ActivityBindings(module);
        // The navigation manager comes from the bootstrap component, tied to this screen's
        // activity bindings, and every listener and presenter below shares this provider.
        Provider<UriNavigationManager> navigationManager = bootstrap.navigationManager(activity);
        Provider<BackNavigationListener> backNavigationListener =
                (Provider) new BaseActivityModule_ProvideBackNavigationListenerFactory(module, navigationManager);
        BaseActivityModule_ProvideUpNavigationListenerFactory upNavigationListener =
                new BaseActivityModule_ProvideUpNavigationListenerFactory(module, navigationManager);
        NavigationModule_ProvideBottomNavigationPresenterFactory bottomNavigationPresenter =
                new NavigationModule_ProvideBottomNavigationPresenterFactory(new NavigationModule(), navigationManager);
        // Each get calls the module with a new NewsScreenLoadingInteractor over the bootstrap's
        // news store; the cached presenter asks for it only once.
        NewsScreenModule_ProvideLoadingInteractorFactory loadingInteractor = new NewsScreenModule_ProvideLoadingInteractorFactory(module,
                () -> new NewsScreenLoadingInteractor(bootstrap.provideNewsStoreProvider.get()));
        // DoubleCheck keeps the first presenter, so every later get on this component returns it;
        // its eight arguments are resolved, in the listed order, only on that first get.
        Provider<NewsScreenPresenter> newsScreenPresenter = DoubleCheck.provider(() -> new NewsScreenPresenter(loadingInteractor.get(),
                navigationManager.get(), bootstrap.feedPageSizeProvider.get(), backNavigationListener.get(), bottomNavigationPresenter.get(),
                bootstrap.providesTrackerProvider.get(), bootstrap.provideContentAdLoaderProvider.get(), upNavigationListener.get()));
        // The raw cast types the module's media-list view of the cached presenter as the contract
        // presenter the recycler configuration needs.
        Provider<MediaListContract.Presenter> mediaScreenPresenter =
                (Provider) new NewsScreenModule_ProvideMediaScreenPresenterFactory(module, newsScreenPresenter);
        // Fed the same cached presenter as the media presenter provider, so the activity and its
        // list are given one presenter object.
        provideNewsScreenPresenterProvider = new NewsScreenModule_ProvideNewsScreenPresenterFactory(module, newsScreenPresenter);
        Provider<RecyclerView.LayoutManager> layoutManager =
                new BaseActivityModule_ProvideLayoutManagerFactory(module, activity.activityProvider);
        Provider<RecyclerView.ItemDecoration> divider =
                (Provider) new BaseActivityModule_ProvideItemDecorationFactory(module, activity.activityProvider);
        // Not cached: each get asks for a new layout manager and divider and calls the module
        // again, and a null result throws NullPointerException.
        provideRecyclerConfigurationProvider = () -> Preconditions.checkNotNullFromProvides(
                module.provideRecyclerConfiguration(layoutManager.get(), divider.get(), mediaScreenPresenter.get()));
    }

    @Override
    public void injectMembers(NewsScreenActivity instance) {
        // Repeated injections into the same component get the same cached presenter.
        instance.screenPresenter = (MvpPresenter<?>) provideNewsScreenPresenterProvider.get();
        instance.recyclerConfiguration = provideRecyclerConfigurationProvider.get();
    }

    static final class Builder implements NewsScreenComponent.Builder {
        private final DaggerBootstrapComponent bootstrap;
        private NewsScreenModule module;

        Builder(DaggerBootstrapComponent bootstrap) {
            this.bootstrap = bootstrap;
        }

        @Override
        public NewsScreenComponent.Builder activityModule(NewsScreenModule module) {
            // A null module fails here with NullPointerException rather than later in build.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public NewsScreenComponent build() {
            // Throws IllegalStateException if activityModule was never called.
            Preconditions.checkBuilderRequirement(module, NewsScreenModule.class);
            return new DaggerNewsScreenComponent(bootstrap, module);
        }
    }
}
