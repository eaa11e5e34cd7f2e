/*
 * Wires the LBTV sign-in web page: the constructor builds back and up navigation factories over a
 * per-activity navigation manager, a web-auth config from the bootstrap module and a screen
 * configuration built from that config, and passes all four into the module's own presenter
 * method. The result is memoized and injectMembers hands it to a TvAuthWebScreenActivity. The
 * nested Builder keeps the bootstrap and must receive the module before build.
 */
package com.jalnenix.fiba.application;

import com.jalnenix.ffcommon.base.mvp.MvpPresenter;
import com.jalnenix.fiba.activity.BaseActivityModule_ProvideBackNavigationListenerFactory;
import com.jalnenix.fiba.activity.BaseActivityModule_ProvideUpNavigationListenerFactory;
import com.jalnenix.fiba.bootstrap.BootstrapModule_ProvidesLbtvWebAuthFactory;
import com.jalnenix.fiba.navigation.BaseNavigationModule;
import com.jalnenix.fiba.navigation.BaseNavigationModule_ProvideTvAuthScreenConfigurationFactory;
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener;
import com.jalnenix.fiba.navigation.base.UriNavigationManager;
import com.jalnenix.fiba.screen.livebasketballtv.auth.TvAuthWebScreenActivity;
import com.jalnenix.fiba.screen.livebasketballtv.auth.TvAuthWebScreenComponent;
import com.jalnenix.fiba.screen.livebasketballtv.auth.TvAuthWebScreenModule;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import io.swagger.client.model.LbtvWebAuthConfig;

/**
 * The LBTV sign-in page's component (generated code), a subcomponent of the bootstrap component.
 * Its module's presenter binding has no factory, so it is made inline.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
final class DaggerTvAuthWebScreenComponent implements TvAuthWebScreenComponent {

    // Holds one presenter per component, created on first request.
    private final Provider<Object> provideScreenPresenterProvider;

    private DaggerTvAuthWebScreenComponent(DaggerBootstrapComponent bootstrap, TvAuthWebScreenModule module) {
        ActivityBindings activity = new ActivityBindings(module);
        Provider<UriNavigationManager> navigationManager = bootstrap.navigationManager(activity);
        // Kept as providers rather than resolved values, so nothing is created until the presenter
        // is first requested.
        Provider<BackNavigationListener> backNavigationListener =
                (Provider) new BaseActivityModule_ProvideBackNavigationListenerFactory(module, navigationManager);
        BaseActivityModule_ProvideUpNavigationListenerFactory upNavigationListener =
                new BaseActivityModule_ProvideUpNavigationListenerFactory(module, navigationManager);
        // Not memoized: each get asks the bootstrap module again, and this same provider is handed
        // to the configuration factory and also read directly as the presenter's last argument.
        Provider<LbtvWebAuthConfig> webAuthConfig = new BootstrapModule_ProvidesLbtvWebAuthFactory(bootstrap.bootstrapModule);
        BaseNavigationModule_ProvideTvAuthScreenConfigurationFactory configuration =
                new BaseNavigationModule_ProvideTvAuthScreenConfigurationFactory(new BaseNavigationModule(), webAuthConfig);
        // A null from the module's presenter method makes checkNotNullFromProvides throw
        // NullPointerException on first request; otherwise DoubleCheck keeps the result.
        provideScreenPresenterProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(module.provideScreenPresenter(
                backNavigationListener.get(), upNavigationListener.get(), configuration.get(), webAuthConfig.get())));
    }

    @Override
    public void injectMembers(TvAuthWebScreenActivity instance) {
        // The first call here triggers every get in the constructor's lambda.
        instance.screenPresenter = (MvpPresenter<?>) provideScreenPresenterProvider.get();
    }

    static final class Builder implements TvAuthWebScreenComponent.Builder {
        private final DaggerBootstrapComponent bootstrap;
        private TvAuthWebScreenModule module;

        Builder(DaggerBootstrapComponent bootstrap) {
            this.bootstrap = bootstrap;
        }

        @Override
        public TvAuthWebScreenComponent.Builder activityModule(TvAuthWebScreenModule module) {
            // A null module is rejected immediately with a NullPointerException.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public TvAuthWebScreenComponent build() {
            // Throws IllegalStateException if activityModule was never called.
            Preconditions.checkBuilderRequirement(module, TvAuthWebScreenModule.class);
            return new DaggerTvAuthWebScreenComponent(bootstrap, module);
        }
    }
}
