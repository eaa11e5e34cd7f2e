/*
 * Wires the web page screen's presenter and injects it into WebPageScreenActivity. The Builder
 * requires a WebPageScreenModule, and build() passes it with the bootstrap component to the
 * constructor. The constructor gets the navigation manager from the bootstrap for this activity. A
 * lambda provider then builds WebPageScreenPresenter from back and up navigation listeners on that
 * manager and the module's configuration. The module's presenter factory wraps the lambda, and
 * DoubleCheck caches the result for injectMembers.
 */
package com.jalnenix.fiba.application;

import com.jalnenix.ffcommon.base.mvp.MvpPresenter;
import com.jalnenix.fiba.activity.BaseActivityModule_ProvideBackNavigationListenerFactory;
import com.jalnenix.fiba.activity.BaseActivityModule_ProvideUpNavigationListenerFactory;
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener;
import com.jalnenix.fiba.navigation.base.UriNavigationManager;
import com.jalnenix.fiba.screen.webview.webpage.WebPageComponent;
import com.jalnenix.fiba.screen.webview.webpage.WebPageScreenActivity;
import com.jalnenix.fiba.screen.webview.webpage.WebPageScreenModule;
import com.jalnenix.fiba.screen.webview.webpage.WebPageScreenModule_ProvidePresenterFactory;
import com.jalnenix.fiba.screen.webview.webpage.WebPageScreenPresenter;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * The web page screen's component (generated code), a subcomponent of the bootstrap component.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
final class DaggerWebPageComponent implements WebPageComponent {

    private final Provider<Object> providePresenterProvider;

    private DaggerWebPageComponent(DaggerBootstrapComponent bootstrap, WebPageScreenModule module) {
        ActivityBindings activity = new ActivityBindings(module);
        Provider<UriNavigationManager> navigationManager = bootstrap.navigationManager(activity);
        // Each get() of this lambda builds new listener factories and a new presenter;
        // module.getConfiguration() is read then, not when the component is built.
        Provider<WebPageScreenPresenter> webPageScreenPresenterProvider = () -> new WebPageScreenPresenter(
                (BackNavigationListener) new BaseActivityModule_ProvideBackNavigationListenerFactory(module, navigationManager).get(),
                new BaseActivityModule_ProvideUpNavigationListenerFactory(module, navigationManager).get(),
                module.getConfiguration());
        // DoubleCheck makes the lambda run at most once per component, so every injection sees one
        // presenter.
        providePresenterProvider = DoubleCheck.provider(new WebPageScreenModule_ProvidePresenterFactory(module, webPageScreenPresenterProvider));
    }

    @Override
    public void injectMembers(WebPageScreenActivity instance) {
        // Raw MvpPresenter cast: the provider is typed Object.
        instance.screenPresenter = (MvpPresenter) providePresenterProvider.get();
    }

    static final class Builder implements WebPageComponent.Builder {
        private final DaggerBootstrapComponent bootstrap;
        private WebPageScreenModule module;

        Builder(DaggerBootstrapComponent bootstrap) {
            this.bootstrap = bootstrap;
        }

        @Override
        public WebPageComponent.Builder activityModule(WebPageScreenModule module) {
            // A null module is rejected here with a NullPointerException.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public WebPageComponent build() {
            // Throws IllegalStateException when activityModule() was not called before build().
            Preconditions.checkBuilderRequirement(module, WebPageScreenModule.class);
            return new DaggerWebPageComponent(bootstrap, module);
        }
    }
}
