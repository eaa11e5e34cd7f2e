/*
 * Builds the licences screen's graph from the bootstrap component and a LicensesScreenModule, then
 * injects a presenter and a recycler configuration into LicensesScreenActivity. The presenter is
 * created on the first request and then cached. The list adapter factory gets the resources and
 * that same presenter provider. The recycler configuration combines a layout manager, an item
 * decoration and the adapter. Only the presenter is wrapped in DoubleCheck, so each configuration
 * request goes through uncached factories again.
 */
package com.jalnenix.fiba.application;

import com.jalnenix.ffcommon.base.adapter.LicensesAdapter;
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration;
import com.jalnenix.fiba.activity.BaseActivityModule_ProvideBackNavigationListenerFactory;
import com.jalnenix.fiba.activity.BaseActivityModule_ProvideItemDecorationFactory;
import com.jalnenix.fiba.activity.BaseActivityModule_ProvideLayoutManagerFactory;
import com.jalnenix.fiba.activity.BaseActivityModule_ProvideUpNavigationListenerFactory;
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener;
import com.jalnenix.fiba.navigation.base.UriNavigationManager;
import com.jalnenix.fiba.screen.licenses.LicensesScreenActivity;
import com.jalnenix.fiba.screen.licenses.LicensesScreenComponent;
import com.jalnenix.fiba.screen.licenses.LicensesScreenContract;
import com.jalnenix.fiba.screen.licenses.LicensesScreenModule;
import com.jalnenix.fiba.screen.licenses.LicensesScreenModule_ProvideListAdapterFactory;
import com.jalnenix.fiba.screen.licenses.LicensesScreenModule_ProvidePresenterFactory;
import com.jalnenix.fiba.screen.licenses.LicensesScreenModule_ProvideRecyclerConfigurationFactory;
import com.jalnenix.fiba.screen.licenses.LicensesScreenPresenter;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * The licences screen's component (generated code), a subcomponent of the bootstrap component.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
final class DaggerLicensesScreenComponent implements LicensesScreenComponent {

    // Cached: the first get builds the presenter, and later gets return it.
    private final Provider<LicensesScreenContract.Presenter> providePresenterProvider;
    // Not wrapped in DoubleCheck, so each injection triggers a new configuration.
    private final Provider<RecyclerViewConfiguration> provideRecyclerConfigurationProvider;

    private DaggerLicensesScreenComponent(DaggerBootstrapComponent bootstrap, LicensesScreenModule module) {
        ActivityBindings activity = new ActivityBindings(module);
        Provider<UriNavigationManager> navigationManager = bootstrap.navigationManager(activity);
        // The lambda makes new back and up navigation factories on each run; DoubleCheck limits
        // that to the first presenter request.
        providePresenterProvider = DoubleCheck.provider(new LicensesScreenModule_ProvidePresenterFactory(module,
                () -> new LicensesScreenPresenter(navigationManager.get(),
                        (BackNavigationListener) new BaseActivityModule_ProvideBackNavigationListenerFactory(module, navigationManager).get(),
                        new BaseActivityModule_ProvideUpNavigationListenerFactory(module, navigationManager).get())));
        // Gets the cached presenter provider, so any presenter the adapter obtains is the one
        // injected into the activity.
        Provider<LicensesAdapter> provideListAdapterProvider = new LicensesScreenModule_ProvideListAdapterFactory(
                module, activity.resourcesProvider, providePresenterProvider);
        // Raw casts let the item decoration and adapter factories match the configuration
        // factory's parameter types.
        provideRecyclerConfigurationProvider = new LicensesScreenModule_ProvideRecyclerConfigurationFactory(module,
                new BaseActivityModule_ProvideLayoutManagerFactory(module, activity.activityProvider),
                (Provider) new BaseActivityModule_ProvideItemDecorationFactory(module, activity.activityProvider),
                (Provider) provideListAdapterProvider);
    }

    @Override
    public void injectMembers(LicensesScreenActivity instance) {
        // The presenter is assigned before the configuration, whose adapter reads the same cached
        // presenter.
        instance.screenPresenter = providePresenterProvider.get();
        instance.recyclerConfiguration = provideRecyclerConfigurationProvider.get();
    }

    static final class Builder implements LicensesScreenComponent.Builder {
        private final DaggerBootstrapComponent bootstrap;
        private LicensesScreenModule module;

        Builder(DaggerBootstrapComponent bootstrap) {
            this.bootstrap = bootstrap;
        }

        @Override
        public LicensesScreenComponent.Builder activityModule(LicensesScreenModule module) {
            // A null module throws NullPointerException; the last call wins.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public LicensesScreenComponent build() {
            // Throws IllegalStateException when no module was set.
            Preconditions.checkBuilderRequirement(module, LicensesScreenModule.class);
            return new DaggerLicensesScreenComponent(bootstrap, module);
        }
    }
}
