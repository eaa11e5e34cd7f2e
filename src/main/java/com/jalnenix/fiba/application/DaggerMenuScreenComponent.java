/*
 * Builds the More menu's graph from the bootstrap component and a MenuScreenModule, then injects a
 * presenter, a recycler configuration and an adapter into MenuScreenActivity. A single cached
 * MenuScreenPresenter feeds both the module's presenter factory and the adapter delegates manager.
 * The adapter built from that manager is cached as well. The recycler configuration and the
 * activity's adapter field therefore draw on one adapter instance. The configuration itself, with
 * its layout manager and menu item decoration, is built anew on each request.
 */
package com.jalnenix.fiba.application;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager;
import com.jalnenix.ffcommon.base.mvp.MvpPresenter;
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration;
import com.jalnenix.fiba.activity.BaseActivityModule_ProvideBackNavigationListenerFactory;
import com.jalnenix.fiba.activity.BaseActivityModule_ProvideLayoutManagerFactory;
import com.jalnenix.fiba.navigation.NavigationModule;
import com.jalnenix.fiba.navigation.NavigationModule_ProvideBottomNavigationPresenterFactory;
import com.jalnenix.fiba.navigation.NavigationModule_ProvideNavigationPresenterFactory;
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener;
import com.jalnenix.fiba.navigation.base.UriNavigationManager;
import com.jalnenix.fiba.screen.menu.MenuRecyclerAdapter;
import com.jalnenix.fiba.screen.menu.MenuScreenActivity;
import com.jalnenix.fiba.screen.menu.MenuScreenComponent;
import com.jalnenix.fiba.screen.menu.MenuScreenModule;
import com.jalnenix.fiba.screen.menu.MenuScreenModule_ProvideDelegateManagerFactory;
import com.jalnenix.fiba.screen.menu.MenuScreenModule_ProvideMenuItemDecorationFactory;
import com.jalnenix.fiba.screen.menu.MenuScreenModule_ProvidePresenterFactory;
import com.jalnenix.fiba.screen.menu.MenuScreenModule_ProvideRecyclerAdapterFactory;
import com.jalnenix.fiba.screen.menu.MenuScreenModule_ProvideRecyclerConfigurationFactory;
import com.jalnenix.fiba.screen.menu.MenuScreenPresenter;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * The More menu's component (generated code), a subcomponent of the bootstrap component.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
final class DaggerMenuScreenComponent implements MenuScreenComponent {

    // Cached so that the exposed presenter and the delegates manager share one presenter.
    private final Provider<MenuScreenPresenter> menuScreenPresenterProvider;
    // Not cached: each get runs the module factory again, always over the cached presenter.
    private final Provider<Object> providePresenterProvider;
    // Cached so that the adapter reached through the configuration and the one assigned to the
    // activity are the same object.
    private final Provider<MenuRecyclerAdapter> provideRecyclerAdapterProvider;
    // Not cached; each get yields a new configuration.
    private final Provider<RecyclerViewConfiguration> provideRecyclerConfigurationProvider;

    private DaggerMenuScreenComponent(DaggerBootstrapComponent bootstrap, MenuScreenModule module) {
        ActivityBindings activity = new ActivityBindings(module);
        Provider<UriNavigationManager> navigationManager = bootstrap.navigationManager(activity);
        NavigationModule navigationModule = new NavigationModule();
        // Dependencies are resolved only on the first request; the navigation factories created
        // inside the lambda serve that one run.
        menuScreenPresenterProvider = DoubleCheck.provider(() -> new MenuScreenPresenter(
                (BackNavigationListener) new BaseActivityModule_ProvideBackNavigationListenerFactory(module, navigationManager).get(),
                new NavigationModule_ProvideBottomNavigationPresenterFactory(navigationModule, navigationManager).get(),
                new NavigationModule_ProvideNavigationPresenterFactory(navigationModule, navigationManager).get(),
                activity.resourcesProvider.get(),
                navigationManager.get()));
        providePresenterProvider = new MenuScreenModule_ProvidePresenterFactory(module, menuScreenPresenterProvider);
        // Each delegates manager it builds is bound to the cached presenter.
        Provider<AdapterDelegatesManager> provideDelegateManagerProvider =
                new MenuScreenModule_ProvideDelegateManagerFactory(module, menuScreenPresenterProvider);
        provideRecyclerAdapterProvider = DoubleCheck.provider(
                new MenuScreenModule_ProvideRecyclerAdapterFactory(module, provideDelegateManagerProvider));
        // Takes the cached adapter provider, so its adapter matches the activity's adapter field.
        provideRecyclerConfigurationProvider = new MenuScreenModule_ProvideRecyclerConfigurationFactory(module,
                new BaseActivityModule_ProvideLayoutManagerFactory(module, activity.activityProvider),
                provideRecyclerAdapterProvider,
                new MenuScreenModule_ProvideMenuItemDecorationFactory(module, activity.activityProvider));
    }

    @Override
    public void injectMembers(MenuScreenActivity instance) {
        // Three assignments; the configuration and the adapter field resolve to the same cached
        // adapter whichever order they run in.
        instance.screenPresenter = (MvpPresenter) providePresenterProvider.get();
        instance.recyclerConfiguration = provideRecyclerConfigurationProvider.get();
        instance.adapter = provideRecyclerAdapterProvider.get();
    }

    static final class Builder implements MenuScreenComponent.Builder {
        private final DaggerBootstrapComponent bootstrap;
        private MenuScreenModule module;

        Builder(DaggerBootstrapComponent bootstrap) {
            this.bootstrap = bootstrap;
        }

        @Override
        public MenuScreenComponent.Builder activityModule(MenuScreenModule module) {
            // A null module throws NullPointerException; a repeated call replaces the module.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public MenuScreenComponent build() {
            // Throws IllegalStateException when activityModule was not called.
            Preconditions.checkBuilderRequirement(module, MenuScreenModule.class);
            return new DaggerMenuScreenComponent(bootstrap, module);
        }
    }
}
