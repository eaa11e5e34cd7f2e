/*
 * Wires the video screen's presenter and injects it into VideoActivity. The Builder takes a
 * VideoModule, and build() passes it with the bootstrap component to the constructor. The
 * constructor gets the navigation manager from the bootstrap and builds a back navigation listener
 * from it. That listener, the module's screen configuration and its API key feed a VideoPresenter
 * factory. The module's screen presenter factory wraps that factory, and DoubleCheck caches the
 * result, so each injectMembers call on one component gets the same presenter.
 */
package com.jalnenix.fiba.application;

import com.jalnenix.ffcommon.base.mvp.MvpPresenter;
import com.jalnenix.fiba.activity.BaseActivityModule_ProvideBackNavigationListenerFactory;
import com.jalnenix.fiba.navigation.base.UriNavigationManager;
import com.jalnenix.fiba.screen.video.VideoActivity;
import com.jalnenix.fiba.screen.video.VideoComponent;
import com.jalnenix.fiba.screen.video.VideoModule;
import com.jalnenix.fiba.screen.video.VideoModule_ProvideApiKeyFactory;
import com.jalnenix.fiba.screen.video.VideoModule_ProvideScreenConfigurationFactory;
import com.jalnenix.fiba.screen.video.VideoModule_ProvideScreenPresenterFactory;
import com.jalnenix.fiba.screen.video.VideoPresenter;
import com.jalnenix.fiba.screen.video.VideoPresenter_Factory;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * The YouTube video screen's component (generated code), a subcomponent of the bootstrap component.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
final class DaggerVideoComponent implements VideoComponent {

    private final Provider<Object> provideScreenPresenterProvider;

    private DaggerVideoComponent(DaggerBootstrapComponent bootstrap, VideoModule module) {
        // The activity bindings made from this module are what the bootstrap component needs to
        // hand out a navigation manager provider.
        ActivityBindings activity = new ActivityBindings(module);
        Provider<UriNavigationManager> navigationManager = bootstrap.navigationManager(activity);
        Provider backNavigationListener = new BaseActivityModule_ProvideBackNavigationListenerFactory(module, navigationManager);
        Provider<VideoPresenter> videoPresenter = new VideoPresenter_Factory(backNavigationListener,
                new VideoModule_ProvideScreenConfigurationFactory(module), new VideoModule_ProvideApiKeyFactory(module));
        // DoubleCheck keeps the first presenter it gets and returns it on every later get();
        // without it, each injection would build a new presenter.
        provideScreenPresenterProvider = DoubleCheck.provider(new VideoModule_ProvideScreenPresenterFactory(module, videoPresenter));
    }

    @Override
    public void injectMembers(VideoActivity instance) {
        // The provider is typed Object, so the cast is where a wrong presenter type would surface,
        // as a ClassCastException.
        instance.screenPresenter = (MvpPresenter<?>) provideScreenPresenterProvider.get();
    }

    static final class Builder implements VideoComponent.Builder {
        private final DaggerBootstrapComponent bootstrap;
        private VideoModule module;

        Builder(DaggerBootstrapComponent bootstrap) {
            this.bootstrap = bootstrap;
        }

        @Override
        public VideoComponent.Builder activityModule(VideoModule module) {
            // A null module fails here at once rather than later in build().
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public VideoComponent build() {
            // Calling build() without activityModule() first throws IllegalStateException.
            Preconditions.checkBuilderRequirement(module, VideoModule.class);
            return new DaggerVideoComponent(bootstrap, module);
        }
    }
}
