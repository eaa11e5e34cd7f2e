/*
 * Builds the presenter and list setup of the video list fragment from bindings its parent screen
 * component passes in; there is no Builder here. The presenter comes from the module, the list's
 * interactor, the navigation manager and the bootstrap's content ad loader, and is cached by
 * DoubleCheck. The layout manager and item decoration come from the activity module and the
 * activity. In injectMembers the one presenter becomes both the fragment's screen presenter and
 * the presenter of its recycler configuration.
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
import com.jalnenix.fiba.screen.medialist.video.VideoListComponent;
import com.jalnenix.fiba.screen.medialist.video.VideoListFragment;
import com.jalnenix.fiba.screen.medialist.video.VideoListModule;
import com.jalnenix.fiba.screen.medialist.video.VideoListModule_ProvideScreenPresenterFactory;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

/**
 * The video list's component (generated code), a subcomponent of a screen component that
 * is a VideoListParentComponent: the screen gives its activity bindings, its navigation
 * manager and the MediaListInteractor of the list.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
final class DaggerVideoListComponent implements VideoListComponent {

    private final Provider<Object> provideScreenPresenterProvider;
    private final Provider<RecyclerView.LayoutManager> layoutManagerProvider;
    private final Provider<RecyclerView.ItemDecoration> itemDecorationProvider;

    DaggerVideoListComponent(DaggerBootstrapComponent bootstrap, BaseActivityModule activityModule, ActivityBindings activity,
                             Provider<UriNavigationManager> navigationManager,
                             Provider<MediaListContract.MediaListInteractor> loadingInteractor, VideoListModule module) {
        // Cached by DoubleCheck, so repeated injections through this component share one
        // presenter.
        provideScreenPresenterProvider = (Provider) DoubleCheck.provider(new VideoListModule_ProvideScreenPresenterFactory(module,
                loadingInteractor, navigationManager, bootstrap.provideContentAdLoaderProvider));
        // Not wrapped in DoubleCheck, so each get() asks the module again; it is only read in
        // injectMembers.
        layoutManagerProvider = new BaseActivityModule_ProvideLayoutManagerFactory(activityModule, activity.activityProvider);
        itemDecorationProvider = (Provider) new BaseActivityModule_ProvideItemDecorationFactory(activityModule, activity.activityProvider);
    }

    @Override
    public void injectMembers(VideoListFragment instance) {
        // The cast to MediaListContract.Presenter is needed because the same object is later
        // passed to the recycler configuration.
        MediaListContract.Presenter presenter = (MediaListContract.Presenter) provideScreenPresenterProvider.get();
        instance.screenPresenter = (MvpPresenter<?>) presenter;
        // instanceof is false for a null or other view holder; then no recycler configuration is
        // set, and the layout manager and item decoration are never requested.
        if (instance.viewHolder instanceof MediaListFragment.FragmentViewHolder) {
            ((MediaListFragment.FragmentViewHolder) instance.viewHolder).setRecyclerViewConfiguration(
                    MediaListRecyclerKt.createMediaListRecyclerConfiguration(layoutManagerProvider.get(), itemDecorationProvider.get(), presenter));
        }
    }
}
