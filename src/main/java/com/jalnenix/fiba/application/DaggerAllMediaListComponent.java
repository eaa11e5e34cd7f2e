/*
 * Wires the all-media list screen. The presenter comes from AllMediaListModule with the list's
 * interactor, the navigation manager and the bootstrap component's content ad loader, while the
 * layout manager and item decoration come from the activity module. injectMembers sets the
 * fragment's screen presenter and, when its view holder is a MediaListFragment.FragmentViewHolder,
 * gives it a recycler configuration built from the layout manager, the decoration and that same
 * presenter.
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
import com.jalnenix.fiba.screen.medialist.allmedia.AllMediaFragment;
import com.jalnenix.fiba.screen.medialist.allmedia.AllMediaListComponent;
import com.jalnenix.fiba.screen.medialist.allmedia.AllMediaListModule;
import com.jalnenix.fiba.screen.medialist.allmedia.AllMediaListModule_ProvideMediaListPresenterFactory;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

/**
 * The "all media" list's component (generated code), a subcomponent of a screen component that
 * is an AllMediaListParentComponent: the screen gives its activity bindings, its navigation
 * manager and the MediaListInteractor of the list.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
final class DaggerAllMediaListComponent implements AllMediaListComponent {

    private final Provider<Object> provideMediaListPresenterProvider;
    private final Provider<RecyclerView.LayoutManager> layoutManagerProvider;
    private final Provider<RecyclerView.ItemDecoration> itemDecorationProvider;

    DaggerAllMediaListComponent(DaggerBootstrapComponent bootstrap, BaseActivityModule activityModule, ActivityBindings activity,
                                Provider<UriNavigationManager> navigationManager,
                                Provider<MediaListContract.MediaListInteractor> loadingInteractor, AllMediaListModule module) {
        // DoubleCheck keeps one presenter per component, so every injectMembers call on this
        // component hands the fragment the same presenter.
        provideMediaListPresenterProvider = DoubleCheck.provider(new AllMediaListModule_ProvideMediaListPresenterFactory(module,
                loadingInteractor, navigationManager, bootstrap.provideContentAdLoaderProvider));
        // Neither this provider nor the decoration one is wrapped in DoubleCheck, so nothing here
        // caches them between injections.
        layoutManagerProvider = new BaseActivityModule_ProvideLayoutManagerFactory(activityModule, activity.activityProvider);
        itemDecorationProvider = (Provider) new BaseActivityModule_ProvideItemDecorationFactory(activityModule, activity.activityProvider);
    }

    @Override
    public void injectMembers(AllMediaFragment instance) {
        // The presenter is fetched once and used both as the screen presenter and in the recycler
        // configuration, so both sides talk to one instance.
        MediaListContract.Presenter presenter = (MediaListContract.Presenter) provideMediaListPresenterProvider.get();
        instance.screenPresenter = (MvpPresenter<?>) presenter;
        // Any other view holder, and null, since instanceof is false for null, gets no recycler
        // configuration, and the list is left without a layout manager from this component.
        if (instance.viewHolder instanceof MediaListFragment.FragmentViewHolder) {
            ((MediaListFragment.FragmentViewHolder) instance.viewHolder).setRecyclerViewConfiguration(
                    MediaListRecyclerKt.createMediaListRecyclerConfiguration(layoutManagerProvider.get(), itemDecorationProvider.get(), presenter));
        }
    }
}
