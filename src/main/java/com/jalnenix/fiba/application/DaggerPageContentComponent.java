/*
 * Wires the static content page screen from two modules: the StaticContentModule given to the
 * Builder and a PageContentModule the Builder makes itself. The constructor chains lazy providers
 * from a loading interactor built on the app context, Moshi and the language code, to a
 * PageContentPresenter, then to a delegates manager, an adapter and the recycler configuration.
 * The presenter is cached, so the activity's screen presenter and the delegates manager receive
 * the same one. The recycler configuration is not cached and goes through the module again on each
 * get.
 */
package com.jalnenix.fiba.application;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.ffcommon.base.mvp.MvpPresenter;
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration;
import com.jalnenix.fiba.activity.BaseActivityModule_ProvideBackNavigationListenerFactory;
import com.jalnenix.fiba.activity.BaseActivityModule_ProvideLayoutManagerFactory;
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener;
import com.jalnenix.fiba.navigation.base.UriNavigationManager;
import com.jalnenix.fiba.screen.staticcontent.AssetsStaticContentLoadingInteractor;
import com.jalnenix.fiba.screen.staticcontent.StaticContentContract;
import com.jalnenix.fiba.screen.staticcontent.StaticContentModule;
import com.jalnenix.fiba.screen.staticcontent.StaticContentModule_ProvideAdapterFactory;
import com.jalnenix.fiba.screen.staticcontent.StaticContentModule_ProvideDelegateManagerFactory;
import com.jalnenix.fiba.screen.staticcontent.StaticContentModule_ProvideLoadingInteractorFactory;
import com.jalnenix.fiba.screen.staticcontent.StaticContentModule_ProvideRecyclerConfigurationFactory;
import com.jalnenix.fiba.screen.staticcontent.StaticContentModule_ProvideScreenConfigurationFactory;
import com.jalnenix.fiba.screen.staticcontent.page.PageContentActivity;
import com.jalnenix.fiba.screen.staticcontent.page.PageContentComponent;
import com.jalnenix.fiba.screen.staticcontent.page.PageContentModule;
import com.jalnenix.fiba.screen.staticcontent.page.PageContentModule_ProvideContentPresenterFactory;
import com.jalnenix.fiba.screen.staticcontent.page.PageContentPresenter;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * The content page screen's component (generated code), a subcomponent of the bootstrap component.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
final class DaggerPageContentComponent implements PageContentComponent {

    // Typed as Object, so injectMembers casts it to MvpPresenter, which throws ClassCastException
    // for any other type.
    private final Provider<Object> provideContentPresenterProvider;
    private final Provider<RecyclerViewConfiguration> provideRecyclerConfigurationProvider;

    private DaggerPageContentComponent(DaggerBootstrapComponent bootstrap, StaticContentModule module, PageContentModule pageContentModule) {
        ActivityBindings activity = new ActivityBindings(module);
        Provider<UriNavigationManager> navigationManager = bootstrap.navigationManager(activity);
        // Each get calls the module again; it is only reached while the presenter is being built.
        Provider<StaticContentContract.Configuration> configuration = new StaticContentModule_ProvideScreenConfigurationFactory(module);
        // A new asset-reading interactor is made for each get, and the module chooses what to
        // return.
        Provider<StaticContentContract.LoadingInteractor> loadingInteractor = new StaticContentModule_ProvideLoadingInteractorFactory(module,
                () -> new AssetsStaticContentLoadingInteractor(bootstrap.app.provideContextProvider.get(), bootstrap.app.provideMoshiProvider.get(),
                        bootstrap.provideLanguageCodeProvider.get()));
        // Not cached itself; it is only reached through the cached provider below, so one
        // PageContentPresenter is built per component.
        Provider<PageContentPresenter> pageContentPresenter = () -> new PageContentPresenter(loadingInteractor.get(), configuration.get(),
                (BackNavigationListener) new BaseActivityModule_ProvideBackNavigationListenerFactory(module, navigationManager).get(),
                navigationManager.get(), bootstrap.providesTrackerProvider.get());
        // DoubleCheck wraps the module factory, so the module method and the presenter lambda both
        // run once per component.
        provideContentPresenterProvider = DoubleCheck.provider(new PageContentModule_ProvideContentPresenterFactory(pageContentModule, pageContentPresenter));
        // Given the cached presenter provider, so the delegates share the presenter injected into
        // the activity.
        Provider delegatesManager = new StaticContentModule_ProvideDelegateManagerFactory(module, (Provider) provideContentPresenterProvider);
        Provider adapter = new StaticContentModule_ProvideAdapterFactory(module, delegatesManager);
        Provider<RecyclerView.LayoutManager> layoutManager = new BaseActivityModule_ProvideLayoutManagerFactory(module, activity.activityProvider);
        // Nothing on this chain is cached except the presenter: each get calls the module for a
        // new adapter, delegates manager and layout manager.
        provideRecyclerConfigurationProvider = new StaticContentModule_ProvideRecyclerConfigurationFactory(module, adapter, layoutManager);
    }

    @Override
    public void injectMembers(PageContentActivity instance) {
        // The cached presenter, so repeated injections share it.
        instance.screenPresenter = (MvpPresenter<?>) provideContentPresenterProvider.get();
        instance.recyclerConfiguration = provideRecyclerConfigurationProvider.get();
    }

    static final class Builder implements PageContentComponent.Builder {
        private final DaggerBootstrapComponent bootstrap;
        private StaticContentModule module;

        Builder(DaggerBootstrapComponent bootstrap) {
            this.bootstrap = bootstrap;
        }

        @Override
        public PageContentComponent.Builder activityModule(StaticContentModule module) {
            // A null module fails here with NullPointerException.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public PageContentComponent build() {
            // Throws IllegalStateException if activityModule was never called.
            Preconditions.checkBuilderRequirement(module, StaticContentModule.class);
            // Each build makes a fresh PageContentModule; only the StaticContentModule comes from
            // the caller.
            return new DaggerPageContentComponent(bootstrap, module, new PageContentModule());
        }
    }
}
