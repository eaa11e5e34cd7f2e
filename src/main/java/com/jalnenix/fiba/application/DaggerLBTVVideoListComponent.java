/*
 * Builds the graph for the LBTV video list screen from the bootstrap component and an
 * LBTVVideoListModule. It injects a cached presenter into LBTVVideoListActivity and creates
 * category video child components. The constructor creates the activity bindings and the
 * navigation manager provider once and keeps them in fields. Each child from
 * getCategoryVideoComponent therefore reuses them together with the same bootstrap component and
 * module. The navigation factories are also built once, up front, while the presenter they feed is
 * created only on the first request.
 */
package com.jalnenix.fiba.application;

import com.jalnenix.ffcommon.base.mvp.MvpPresenter;
import com.jalnenix.fiba.activity.BaseActivityModule_ProvideBackNavigationListenerFactory;
import com.jalnenix.fiba.activity.BaseActivityModule_ProvideUpNavigationListenerFactory;
import com.jalnenix.fiba.navigation.NavigationModule;
import com.jalnenix.fiba.navigation.NavigationModule_ProvideBottomNavigationPresenterFactory;
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener;
import com.jalnenix.fiba.navigation.base.UriNavigationManager;
import com.jalnenix.fiba.screen.livebasketballtv.list.LBTVVideoListActivity;
import com.jalnenix.fiba.screen.livebasketballtv.list.LBTVVideoListComponent;
import com.jalnenix.fiba.screen.livebasketballtv.list.LBTVVideoListModule;
import com.jalnenix.fiba.screen.livebasketballtv.list.LBTVVideoListModule_ProvideScreenPresenterFactory;
import com.jalnenix.fiba.screen.livebasketballtv.list.LBTVVideoListPresenter;
import com.jalnenix.fiba.screen.medialist.categoryvideo.CategoryVideoComponent;
import com.jalnenix.fiba.screen.medialist.categoryvideo.CategoryVideoModule;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * The LBTV list screen's component (generated code), a subcomponent of the bootstrap component;
 * its category video list is a subcomponent of it.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
final class DaggerLBTVVideoListComponent implements LBTVVideoListComponent {

    // Kept, together with the next three fields, so that they can be handed to child components.
    private final DaggerBootstrapComponent bootstrap;
    private final LBTVVideoListModule module;
    private final ActivityBindings activity;
    private final Provider<UriNavigationManager> navigationManager;
    private final Provider<Object> provideScreenPresenterProvider;

    private DaggerLBTVVideoListComponent(DaggerBootstrapComponent bootstrap, LBTVVideoListModule module) {
        this.bootstrap = bootstrap;
        this.module = module;
        // Passed on to every child component, so the list and its category lists use one set of
        // activity bindings.
        activity = new ActivityBindings(module);
        navigationManager = bootstrap.navigationManager(activity);
        // The raw cast narrows the factory to Provider<BackNavigationListener>; the listener
        // itself is created only when the presenter is.
        Provider<BackNavigationListener> backNavigationListener =
                (Provider) new BaseActivityModule_ProvideBackNavigationListenerFactory(module, navigationManager);
        BaseActivityModule_ProvideUpNavigationListenerFactory upNavigationListener =
                new BaseActivityModule_ProvideUpNavigationListenerFactory(module, navigationManager);
        NavigationModule_ProvideBottomNavigationPresenterFactory bottomNavigationPresenter =
                new NavigationModule_ProvideBottomNavigationPresenterFactory(new NavigationModule(), navigationManager);
        // The presenter lambda pulls one instance from each of the four factories, and DoubleCheck
        // keeps the first result for the component's lifetime.
        provideScreenPresenterProvider = DoubleCheck.provider(new LBTVVideoListModule_ProvideScreenPresenterFactory(module,
                () -> new LBTVVideoListPresenter(backNavigationListener.get(), bootstrap.providesTrackerProvider.get(),
                        bottomNavigationPresenter.get(), upNavigationListener.get())));
    }

    @Override
    public void injectMembers(LBTVVideoListActivity instance) {
        // Every injection on the same component receives the same cached presenter.
        instance.screenPresenter = (MvpPresenter<?>) provideScreenPresenterProvider.get();
    }

    @Override
    public CategoryVideoComponent getCategoryVideoComponent(CategoryVideoModule categoryVideoModule) {
        // Each call returns a new child component over the shared fields; a null module throws
        // NullPointerException before the child is built.
        return new DaggerCategoryVideoComponent(bootstrap, module, activity, navigationManager,
                Preconditions.checkNotNull(categoryVideoModule));
    }

    static final class Builder implements LBTVVideoListComponent.Builder {
        private final DaggerBootstrapComponent bootstrap;
        private LBTVVideoListModule module;

        Builder(DaggerBootstrapComponent bootstrap) {
            this.bootstrap = bootstrap;
        }

        @Override
        public LBTVVideoListComponent.Builder activityModule(LBTVVideoListModule module) {
            // Null is rejected with NullPointerException; the last module set is the one build
            // uses.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public LBTVVideoListComponent build() {
            // Calling build without activityModule throws IllegalStateException.
            Preconditions.checkBuilderRequirement(module, LBTVVideoListModule.class);
            return new DaggerLBTVVideoListComponent(bootstrap, module);
        }
    }
}
