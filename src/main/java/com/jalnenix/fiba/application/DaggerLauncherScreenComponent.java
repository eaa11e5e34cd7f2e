/*
 * Builds the launcher screen's graph from the bootstrap component and a LauncherScreenModule, then
 * injects its presenter into LauncherScreenActivity. The presenter combines the navigation manager
 * and the activity lifecycle manager with the general ad, content ad, stats and games loaders from
 * the bootstrap component. It is created on the first request and then cached for the component.
 */
package com.jalnenix.fiba.application;

import com.jalnenix.fiba.navigation.base.UriNavigationManager;
import com.jalnenix.fiba.screen.launcher.LauncherScreenActivity;
import com.jalnenix.fiba.screen.launcher.LauncherScreenComponent;
import com.jalnenix.fiba.screen.launcher.LauncherScreenModule;
import com.jalnenix.fiba.screen.launcher.LauncherScreenModule_ProvidesScreenPresenterFactory;
import com.jalnenix.fiba.screen.launcher.LauncherScreenPresenter;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * The launcher's component (generated code), a subcomponent of the bootstrap component.
 */
final class DaggerLauncherScreenComponent implements LauncherScreenComponent {

    /**
     * DoubleCheck-cached: one presenter per component.
     */
    private final Provider<LauncherScreenPresenter> providesScreenPresenterProvider;

    private DaggerLauncherScreenComponent(DaggerBootstrapComponent bootstrap, LauncherScreenModule module) {
        ActivityBindings activity = new ActivityBindings(module);
        Provider<UriNavigationManager> navigationManager = bootstrap.navigationManager(activity);
        // The lambda resolves all six dependencies only when the module's factory asks for a
        // presenter, and DoubleCheck limits that to the first request.
        providesScreenPresenterProvider = DoubleCheck.provider(new LauncherScreenModule_ProvidesScreenPresenterFactory(module,
                () -> new LauncherScreenPresenter(navigationManager.get(), activity.lifecycleManagerProvider.get(),
                        bootstrap.provideGeneralAdLoaderProvider.get(), bootstrap.provideContentAdLoaderProvider.get(),
                        bootstrap.provideStatsLoaderProvider.get(), bootstrap.provideGamesLoaderProvider.get())));
    }

    @Override
    public void injectMembers(LauncherScreenActivity instance) {
        // Repeated injections on one component return the same presenter.
        instance.screenPresenter = providesScreenPresenterProvider.get();
    }

    static final class Builder implements LauncherScreenComponent.Builder {
        private final DaggerBootstrapComponent bootstrap;
        private LauncherScreenModule module;

        Builder(DaggerBootstrapComponent bootstrap) {
            this.bootstrap = bootstrap;
        }

        @Override
        public LauncherScreenComponent.Builder activityModule(LauncherScreenModule module) {
            // A null module throws NullPointerException.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public LauncherScreenComponent build() {
            // Throws IllegalStateException when activityModule was not called first.
            Preconditions.checkBuilderRequirement(module, LauncherScreenModule.class);
            return new DaggerLauncherScreenComponent(bootstrap, module);
        }
    }
}
