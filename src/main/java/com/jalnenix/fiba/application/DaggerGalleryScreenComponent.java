/*
 * Builds the photo gallery screen's dependencies: the Builder collects the required gallery
 * module, the constructor derives activity bindings and a navigation manager from it and the
 * bootstrap component, and injectMembers hands the activity a presenter, a pager adapter and a
 * view pager configuration. Presenter and adapter are cached per component, and the adapter and
 * configuration are built over that same presenter provider, so all three injected values refer to
 * one presenter.
 */
package com.jalnenix.fiba.application;

import android.os.Parcelable;

import com.jalnenix.ffcommon.base.activity.di.ActivityModule_ProvideActionIntentSharingProviderFactory;
import com.jalnenix.ffcommon.base.adapter.ListDelegatePagerAdapter;
import com.jalnenix.ffcommon.base.mvp.ViewPagerConfiguration;
import com.jalnenix.fiba.activity.BaseActivityModule_ProvideBackNavigationListenerFactory;
import com.jalnenix.fiba.navigation.NavigationModule;
import com.jalnenix.fiba.navigation.NavigationModule_ProvideNavigationPresenterFactory;
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener;
import com.jalnenix.fiba.navigation.base.UriNavigationManager;
import com.jalnenix.fiba.screen.gallery.CloseFadeOutNavigationCommand;
import com.jalnenix.fiba.screen.gallery.GalleryScreenActivity;
import com.jalnenix.fiba.screen.gallery.GalleryScreenComponent;
import com.jalnenix.fiba.screen.gallery.GalleryScreenContract;
import com.jalnenix.fiba.screen.gallery.GalleryScreenModule;
import com.jalnenix.fiba.screen.gallery.GalleryScreenModule_ProvideAdapterFactory;
import com.jalnenix.fiba.screen.gallery.GalleryScreenModule_ProvideConfigurationFactory;
import com.jalnenix.fiba.screen.gallery.GalleryScreenModule_ProvideGalleryScreenPresenterFactory;
import com.jalnenix.fiba.screen.gallery.GalleryScreenModule_ProvideViewPagerConfigurationFactory;
import com.jalnenix.fiba.screen.gallery.GalleryScreenPresenter;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * The photo gallery's component (generated code), a subcomponent of the bootstrap component.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
final class DaggerGalleryScreenComponent implements GalleryScreenComponent {

    private final Provider<GalleryScreenContract.Presenter> provideGalleryScreenPresenterProvider;
    private final Provider<ListDelegatePagerAdapter<Parcelable>> provideAdapterProvider;
    private final Provider<ViewPagerConfiguration> provideViewPagerConfigurationProvider;

    // Private, so instances come only from Builder.build, after the module has been checked.
    private DaggerGalleryScreenComponent(DaggerBootstrapComponent bootstrap, GalleryScreenModule module) {
        // The gallery module doubles as the activity module: bindings, back listener and sharing
        // provider all derive from it.
        ActivityBindings activity = new ActivityBindings(module);
        Provider<UriNavigationManager> navigationManager = bootstrap.navigationManager(activity);
        Provider<BackNavigationListener> backNavigationListener =
                (Provider) new BaseActivityModule_ProvideBackNavigationListenerFactory(module, navigationManager);
        GalleryScreenModule_ProvideConfigurationFactory configuration = new GalleryScreenModule_ProvideConfigurationFactory(module);
        ActivityModule_ProvideActionIntentSharingProviderFactory sharingProvider =
                new ActivityModule_ProvideActionIntentSharingProviderFactory(module, activity.activityProvider);
        NavigationModule_ProvideNavigationPresenterFactory navigationPresenter =
                new NavigationModule_ProvideNavigationPresenterFactory(new NavigationModule(), navigationManager);
        // Each call of this lambda would build a new presenter with a fresh
        // CloseFadeOutNavigationCommand on the current activity; the DoubleCheck below limits the
        // module's presenter method to one run per component.
        Provider<GalleryScreenPresenter> galleryScreenPresenter = () -> new GalleryScreenPresenter(configuration.get(),
                backNavigationListener.get(), sharingProvider.get(), new CloseFadeOutNavigationCommand(activity.activityProvider.get()),
                navigationPresenter.get(), bootstrap.providesTrackerProvider.get(), bootstrap.provideGalleryStoreProvider.get(),
                activity.resourcesProvider.get());
        provideGalleryScreenPresenterProvider = DoubleCheck.provider(
                new GalleryScreenModule_ProvideGalleryScreenPresenterFactory(module, galleryScreenPresenter));
        // Built from the cached presenter provider and the bootstrap's image URL builder, so the
        // adapter works with the same presenter the activity receives.
        provideAdapterProvider = DoubleCheck.provider((Provider) new GalleryScreenModule_ProvideAdapterFactory(module,
                provideGalleryScreenPresenterProvider, bootstrap.provideImageUrlBuilderProvider));
        // Not cached: each get() asks the module for a new configuration, but always over the one
        // presenter and the one adapter.
        provideViewPagerConfigurationProvider = new GalleryScreenModule_ProvideViewPagerConfigurationFactory(module,
                provideGalleryScreenPresenterProvider, provideAdapterProvider);
    }

    @Override
    public void injectMembers(GalleryScreenActivity instance) {
        // Order does not matter here: getting the adapter first would create and cache the
        // presenter, and this line would receive that instance.
        instance.screenPresenter = provideGalleryScreenPresenterProvider.get();
        instance.adapter = provideAdapterProvider.get();
        instance.pagerConfiguration = provideViewPagerConfigurationProvider.get();
    }

    static final class Builder implements GalleryScreenComponent.Builder {
        private final DaggerBootstrapComponent bootstrap;
        private GalleryScreenModule module;

        Builder(DaggerBootstrapComponent bootstrap) {
            this.bootstrap = bootstrap;
        }

        @Override
        public GalleryScreenComponent.Builder activityModule(GalleryScreenModule module) {
            // A null module throws NullPointerException at this call rather than later in build.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public GalleryScreenComponent build() {
            // Throws IllegalStateException naming GalleryScreenModule if activityModule was never
            // called.
            Preconditions.checkBuilderRequirement(module, GalleryScreenModule.class);
            return new DaggerGalleryScreenComponent(bootstrap, module);
        }
    }
}
