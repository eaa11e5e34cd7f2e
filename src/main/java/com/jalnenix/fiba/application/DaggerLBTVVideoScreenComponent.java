/*
 * Builds the graph for the LBTV player screen from the bootstrap component and an
 * LBTVVideoScreenModule, then injects its presenter into LBTVVideoScreenActivity. Unlike the list
 * screens, the constructor resolves nothing itself. It passes providers to the module's presenter
 * factory for user settings, back navigation, a web auth navigation command, the LBTV API, the
 * outlet key, the referer and a TV auth screen configuration. The factory fetches them when the
 * presenter is created, and DoubleCheck caches that presenter for the component.
 */
package com.jalnenix.fiba.application;

import com.jalnenix.ffcommon.base.mvp.MvpPresenter;
import com.jalnenix.fiba.activity.BaseActivityModule_ProvideBackNavigationListenerFactory;
import com.jalnenix.fiba.bootstrap.BootstrapModule_ProvidesLbtvWebAuthFactory;
import com.jalnenix.fiba.navigation.BaseNavigationModule;
import com.jalnenix.fiba.navigation.BaseNavigationModule_ProvideTvAuthScreenConfigurationFactory;
import com.jalnenix.fiba.screen.livebasketballtv.video.LBTVVideoScreenActivity;
import com.jalnenix.fiba.screen.livebasketballtv.video.LBTVVideoScreenComponent;
import com.jalnenix.fiba.screen.livebasketballtv.video.LBTVVideoScreenModule;
import com.jalnenix.fiba.screen.livebasketballtv.video.LBTVVideoScreenModule_ProvideLiveVideoApiOutletKeyFactory;
import com.jalnenix.fiba.screen.livebasketballtv.video.LBTVVideoScreenModule_ProvideLiveVideoApiRefererFactory;
import com.jalnenix.fiba.screen.livebasketballtv.video.LBTVVideoScreenModule_ProvidePresenterFactory;
import com.jalnenix.fiba.screen.livebasketballtv.video.LBTVVideoScreenModule_ProvideWebAuthNavCmdFactory;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * The LBTV player's component (generated code), a subcomponent of the bootstrap component.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
final class DaggerLBTVVideoScreenComponent implements LBTVVideoScreenComponent {

    // The first get builds the presenter; later gets return that same instance.
    private final Provider<Object> providePresenterProvider;

    private DaggerLBTVVideoScreenComponent(DaggerBootstrapComponent bootstrap, LBTVVideoScreenModule module) {
        ActivityBindings activity = new ActivityBindings(module);
        // The navigation manager provider is only needed by this factory, so it is not stored.
        Provider backNavigationListener = new BaseActivityModule_ProvideBackNavigationListenerFactory(module,
                bootstrap.navigationManager(activity));
        // The TV auth screen configuration is derived from the bootstrap module's web auth
        // binding; both stay unresolved until the presenter factory asks for them.
        Provider tvAuthConfiguration = new BaseNavigationModule_ProvideTvAuthScreenConfigurationFactory(new BaseNavigationModule(),
                new BootstrapModule_ProvidesLbtvWebAuthFactory(bootstrap.bootstrapModule));
        // After the module come seven providers, in the order the factory's constructor declares
        // them; raw types let the untyped providers through.
        providePresenterProvider = DoubleCheck.provider(new LBTVVideoScreenModule_ProvidePresenterFactory(module,
                bootstrap.userSettingsProvider, backNavigationListener,
                (Provider) new LBTVVideoScreenModule_ProvideWebAuthNavCmdFactory(module, activity.appCompatActivityProvider),
                bootstrap.provideLBTVApiProvider, new LBTVVideoScreenModule_ProvideLiveVideoApiOutletKeyFactory(module),
                new LBTVVideoScreenModule_ProvideLiveVideoApiRefererFactory(module), tvAuthConfiguration));
    }

    @Override
    public void injectMembers(LBTVVideoScreenActivity instance) {
        // Casts from Object to the activity's presenter type; all injections on one component
        // share the cached presenter.
        instance.screenPresenter = (MvpPresenter<?>) providePresenterProvider.get();
    }

    static final class Builder implements LBTVVideoScreenComponent.Builder {
        private final DaggerBootstrapComponent bootstrap;
        private LBTVVideoScreenModule module;

        Builder(DaggerBootstrapComponent bootstrap) {
            this.bootstrap = bootstrap;
        }

        @Override
        public LBTVVideoScreenComponent.Builder activityModule(LBTVVideoScreenModule module) {
            // A null module throws NullPointerException; a repeated call overwrites the earlier
            // module.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public LBTVVideoScreenComponent build() {
            // Throws IllegalStateException if activityModule was skipped.
            Preconditions.checkBuilderRequirement(module, LBTVVideoScreenModule.class);
            return new DaggerLBTVVideoScreenComponent(bootstrap, module);
        }
    }
}
