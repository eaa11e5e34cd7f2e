/*
 * Dagger module of the news screen. On top of the activity and navigation bindings, it supplies
 * the RecyclerView configuration, built from a layout manager, divider and media list presenter
 * that are bound elsewhere.
 */
package com.jalnenix.fiba.screen.medialist.news

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration
import com.jalnenix.fiba.activity.BaseActivityModule
import com.jalnenix.fiba.navigation.BaseNavigationModule
import com.jalnenix.fiba.navigation.NavigationModule
import com.jalnenix.fiba.screen.medialist.MediaListContract
import com.jalnenix.fiba.screen.medialist.createMediaListRecyclerConfiguration
import dagger.Module
import dagger.Provides

@Module(includes = [BaseNavigationModule::class, NavigationModule::class])
class NewsScreenModule(activity: AppCompatActivity) : BaseActivityModule(activity) {

    /**
     * The provider is unscoped, so each request builds a new paging adapter and delegate set.
     */
    @Provides
    fun provideRecyclerConfiguration(lm: RecyclerView.LayoutManager, divider: RecyclerView.ItemDecoration,
                                     presenter: MediaListContract.Presenter): RecyclerViewConfiguration =
        createMediaListRecyclerConfiguration(lm, divider, presenter)
}
