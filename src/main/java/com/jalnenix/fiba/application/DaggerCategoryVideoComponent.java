/*
 * Wires the category video list: the constructor builds provider chains from the category video
 * module, the parent screen's activity module, bindings and navigation manager, and the bootstrap
 * component's shared providers. injectMembers reads from them to give a fragment its presenter
 * and, when its view holder is the media list kind, a recycler configuration. The presenter is
 * cached per component instance, so every fragment injected through one instance gets the same
 * presenter object.
 */
package com.jalnenix.fiba.application;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.ffcommon.base.mvp.MvpPresenter;
import com.jalnenix.fiba.activity.BaseActivityModule;
import com.jalnenix.fiba.activity.BaseActivityModule_ProvideItemDecorationFactory;
import com.jalnenix.fiba.activity.BaseActivityModule_ProvideLayoutManagerFactory;
import com.jalnenix.fiba.navigation.base.UriNavigationManager;
import com.jalnenix.fiba.screen.medialist.MediaListContract;
import com.jalnenix.fiba.screen.medialist.MediaListFragment;
import com.jalnenix.fiba.screen.medialist.MediaListRecyclerKt;
import com.jalnenix.fiba.screen.medialist.categoryvideo.CategoryVideoComponent;
import com.jalnenix.fiba.screen.medialist.categoryvideo.CategoryVideoFilter;
import com.jalnenix.fiba.screen.medialist.categoryvideo.CategoryVideoFragment;
import com.jalnenix.fiba.screen.medialist.categoryvideo.CategoryVideoLoadingInteractor;
import com.jalnenix.fiba.screen.medialist.categoryvideo.CategoryVideoModule;
import com.jalnenix.fiba.screen.medialist.categoryvideo.CategoryVideoModule_ProvideCategoryFactory;
import com.jalnenix.fiba.screen.medialist.categoryvideo.CategoryVideoModule_ProvideIncludeLbtvVideosFactory;
import com.jalnenix.fiba.screen.medialist.categoryvideo.CategoryVideoModule_ProvideLoadingInteractorFactory;
import com.jalnenix.fiba.screen.medialist.categoryvideo.CategoryVideoModule_ProvideMediaListPresenterFactory;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import io.swagger.client.model.VideoCategory;

/**
 * The category video list's component (generated code), a subcomponent of a screen component that
 * is a CategoryVideoParentComponent: the screen gives its activity bindings and its navigation
 * manager; the list reads its category's videos page by page.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
final class DaggerCategoryVideoComponent implements CategoryVideoComponent {

    // Memoized by DoubleCheck: the first get() runs the module's presenter method and later calls
    // return that object; typed Object, so callers cast it.
    private final Provider<Object> provideMediaListPresenterProvider;
    // Neither this nor the decoration provider is cached, so each injection asks the activity
    // module for a new layout manager and decoration from the current activity.
    private final Provider<RecyclerView.LayoutManager> layoutManagerProvider;
    private final Provider<RecyclerView.ItemDecoration> itemDecorationProvider;

    // Receives activity bindings and a navigation manager from its caller instead of creating
    // them; only the category video module is specific to this list.
    DaggerCategoryVideoComponent(DaggerBootstrapComponent bootstrap, BaseActivityModule activityModule, ActivityBindings activity,
                                 Provider<UriNavigationManager> navigationManager, CategoryVideoModule module) {
        Provider<VideoCategory> category = new CategoryVideoModule_ProvideCategoryFactory(module);
        Provider<CategoryVideoFilter> filter = new CategoryVideoModule_ProvideIncludeLbtvVideosFactory(module);
        // Each call of the lambda builds a new interactor from the module's category, the
        // bootstrap's category video store and the module's filter.
        Provider<MediaListContract.MediaListInteractor> loadingInteractor = (Provider) new CategoryVideoModule_ProvideLoadingInteractorFactory(
                module, () -> new CategoryVideoLoadingInteractor(category.get(), bootstrap.provideCategoryVideoStoreProvider.get(), filter.get()));
        // The presenter also takes the bootstrap's feed page size, content ad loader and tracker.
        provideMediaListPresenterProvider = DoubleCheck.provider(new CategoryVideoModule_ProvideMediaListPresenterFactory(module,
                loadingInteractor, navigationManager, bootstrap.feedPageSizeProvider, bootstrap.provideContentAdLoaderProvider,
                bootstrap.providesTrackerProvider));
        layoutManagerProvider = new BaseActivityModule_ProvideLayoutManagerFactory(activityModule, activity.activityProvider);
        itemDecorationProvider = (Provider) new BaseActivityModule_ProvideItemDecorationFactory(activityModule, activity.activityProvider);
    }

    @Override
    public void injectMembers(CategoryVideoFragment instance) {
        // Reading the cached presenter once keeps screenPresenter and the recycler configuration
        // on one object; a presenter that is not a MediaListContract.Presenter fails here with
        // ClassCastException.
        MediaListContract.Presenter presenter = (MediaListContract.Presenter) provideMediaListPresenterProvider.get();
        instance.screenPresenter = (MvpPresenter<?>) presenter;
        // A null holder or one of another type fails instanceof, so the presenter is still set but
        // no recycler configuration is applied.
        if (instance.viewHolder instanceof MediaListFragment.FragmentViewHolder) {
            ((MediaListFragment.FragmentViewHolder) instance.viewHolder).setRecyclerViewConfiguration(
                    MediaListRecyclerKt.createMediaListRecyclerConfiguration(layoutManagerProvider.get(), itemDecorationProvider.get(), presenter));
        }
    }
}
