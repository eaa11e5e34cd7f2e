/*
 * Builds the article screen's object graph and injects it into an ArticleScreenActivity. The
 * constructor wires the article module's factories to this screen's own navigation manager and to
 * shared providers read straight from the bootstrap component's fields. The presenter provider is
 * memoized, and that same provider is handed to the delegates-manager factory, so within one
 * component every presenter obtained is the instance injected into the activity. The nested
 * Builder is created by the bootstrap component and must receive a module through activityModule
 * before build; injectMembers then sets the activity's two fields.
 */
package com.jalnenix.fiba.application;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager;
import com.jalnenix.ffcommon.base.activity.di.ActivityModule_ProvideActionIntentSharingProviderFactory;
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration;
import com.jalnenix.fiba.activity.BaseActivityModule_ProvideBackNavigationListenerFactory;
import com.jalnenix.fiba.activity.BaseActivityModule_ProvideLayoutManagerFactory;
import com.jalnenix.fiba.activity.BaseActivityModule_ProvideUpNavigationListenerFactory;
import com.jalnenix.fiba.navigation.NavigationModule;
import com.jalnenix.fiba.navigation.NavigationModule_ProvideBottomNavigationPresenterFactory;
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener;
import com.jalnenix.fiba.navigation.base.UriNavigationManager;
import com.jalnenix.fiba.screen.article.ArticleScreenActivity;
import com.jalnenix.fiba.screen.article.ArticleScreenComponent;
import com.jalnenix.fiba.screen.article.ArticleScreenModule;
import com.jalnenix.fiba.screen.article.ArticleScreenModule_ProvideDelegatesManagerFactory;
import com.jalnenix.fiba.screen.article.ArticleScreenModule_ProvideRecyclerAdapterFactory;
import com.jalnenix.fiba.screen.article.ArticleScreenModule_ProvideRecyclerConfigurationFactory;
import com.jalnenix.fiba.screen.article.ArticleScreenModule_ProvideScreenConfigurationFactory;
import com.jalnenix.fiba.screen.article.ArticleScreenModule_ProvideScreenPresenterFactory;
import com.jalnenix.fiba.screen.article.ArticleScreenPresenter;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * The article screen's component (generated code), a subcomponent of the bootstrap component.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
final class DaggerArticleScreenComponent implements ArticleScreenComponent {

    // Wrapped in DoubleCheck, so the first get() builds the presenter and every later get() on
    // this component returns that same object.
    private final Provider<ArticleScreenPresenter> provideScreenPresenterProvider;
    // Not memoized here, so each get() goes back to the module factory.
    private final Provider<RecyclerViewConfiguration> provideRecyclerConfigurationProvider;

    private DaggerArticleScreenComponent(DaggerBootstrapComponent bootstrap, ArticleScreenModule module) {
        // Source of the activity and resources providers used by the sharing provider, the layout
        // manager and the presenter below.
        ActivityBindings activity = new ActivityBindings(module);
        // A fresh, memoized navigation manager for this component (see
        // DaggerBootstrapComponent.navigationManager), shared by the back and up listeners, the
        // presenter and the bottom navigation presenter.
        Provider<UriNavigationManager> navigationManager = bootstrap.navigationManager(activity);
        // The raw cast lets the factory's provider type be stored as
        // Provider<BackNavigationListener>.
        Provider<BackNavigationListener> backNavigationListener =
                (Provider) new BaseActivityModule_ProvideBackNavigationListenerFactory(module, navigationManager);
        BaseActivityModule_ProvideUpNavigationListenerFactory upNavigationListener =
                new BaseActivityModule_ProvideUpNavigationListenerFactory(module, navigationManager);
        ArticleScreenModule_ProvideScreenConfigurationFactory configuration = new ArticleScreenModule_ProvideScreenConfigurationFactory(module);
        ActivityModule_ProvideActionIntentSharingProviderFactory sharingProvider =
                new ActivityModule_ProvideActionIntentSharingProviderFactory(module, activity.activityProvider);
        NavigationModule_ProvideBottomNavigationPresenterFactory bottomNavigationPresenter =
                new NavigationModule_ProvideBottomNavigationPresenterFactory(new NavigationModule(), navigationManager);
        // Each call builds a new presenter, and the arguments must follow the constructor's
        // parameter order. The article store, tracker and content ad loader come from bootstrap
        // providers memoized per bootstrap component, so every screen shares them.
        Provider<ArticleScreenPresenter> articleScreenPresenter = () -> new ArticleScreenPresenter(configuration.get(),
                backNavigationListener.get(), bootstrap.provideArticleStoreProvider.get(), navigationManager.get(), sharingProvider.get(),
                bootstrap.providesTrackerProvider.get(), upNavigationListener.get(), activity.resourcesProvider.get(),
                bootstrap.provideContentAdLoaderProvider.get(), bottomNavigationPresenter.get());
        // Memoizing here makes the lambda above, and the module's provide method, run at most once
        // per component.
        provideScreenPresenterProvider = DoubleCheck.provider(new ArticleScreenModule_ProvideScreenPresenterFactory(module, articleScreenPresenter));
        // It receives the memoized presenter provider, not the raw lambda, so rows built through
        // it refer to the activity's presenter.
        Provider<AdapterDelegatesManager> delegatesManager = new ArticleScreenModule_ProvideDelegatesManagerFactory(module,
                (Provider) provideScreenPresenterProvider, bootstrap.providesBootstrapProvider);
        Provider<RecyclerView.Adapter<?>> adapter = new ArticleScreenModule_ProvideRecyclerAdapterFactory(module, delegatesManager);
        Provider<RecyclerView.LayoutManager> layoutManager =
                new BaseActivityModule_ProvideLayoutManagerFactory(module, activity.activityProvider);
        // Combines the layout manager, built from the activity, with the adapter that renders
        // through the delegates manager.
        provideRecyclerConfigurationProvider = new ArticleScreenModule_ProvideRecyclerConfigurationFactory(module, layoutManager, adapter);
    }

    @Override
    public void injectMembers(ArticleScreenActivity instance) {
        // Getting the recycler configuration may build the adapter and delegates manager, and
        // these reach the presenter only through the memoized provider, so the order of these two
        // lines does not change which presenter is used.
        instance.screenPresenter = provideScreenPresenterProvider.get();
        instance.recyclerConfiguration = provideRecyclerConfigurationProvider.get();
    }

    // Created by the map filled in DaggerBootstrapComponent.inject, already bound to that
    // bootstrap component.
    static final class Builder implements ArticleScreenComponent.Builder {
        private final DaggerBootstrapComponent bootstrap;
        private ArticleScreenModule module;

        Builder(DaggerBootstrapComponent bootstrap) {
            this.bootstrap = bootstrap;
        }

        @Override
        public ArticleScreenComponent.Builder activityModule(ArticleScreenModule module) {
            // Fails at once on a null module rather than at build time.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public ArticleScreenComponent build() {
            // Throws if activityModule was never called, because the constructor needs the module
            // for every factory.
            Preconditions.checkBuilderRequirement(module, ArticleScreenModule.class);
            return new DaggerArticleScreenComponent(bootstrap, module);
        }
    }
}
