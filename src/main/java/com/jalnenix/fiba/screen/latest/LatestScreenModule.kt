/*
 * Dagger module for the latest screen. It binds the presenter and creates a LatestAdapter. Its
 * delegates manager holds hero, countdown, slider, fixture, no-favourites, media, empty-state and
 * ad delegates that call back into LatestScreenContract.Presenter. Its configuration joins adapter
 * and manager on the RecyclerView and reports scrolling near the top. Whether YouTube videos are
 * allowed comes from BuildConfig.
 */
package com.jalnenix.fiba.screen.latest

import android.content.res.Resources
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.fiba.wwc.R
import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager
import com.jalnenix.common.data.adapter.delegate.DefaultDelegatesManager
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter
import com.jalnenix.ffcommon.base.adapter.SimpleAdapterDelegate
import com.jalnenix.ffcommon.base.mvp.MvpPresenter
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration
import com.jalnenix.fiba.BuildConfig
import com.jalnenix.fiba.activity.BaseActivityModule
import com.jalnenix.fiba.admob.LoadingNativeAdsDelegate
import com.jalnenix.fiba.delegates.fixture.FixtureDelegateLive
import com.jalnenix.fiba.delegates.fixture.FixtureDelegatePost
import com.jalnenix.fiba.delegates.fixture.FixtureDelegatePre
import com.jalnenix.fiba.navigation.BaseNavigationModule
import com.jalnenix.fiba.navigation.NavigationModule
import com.jalnenix.fiba.screen.medialist.MediaItemDelegate
import dagger.Module
import dagger.Provides
import io.swagger.client.model.Article
import io.swagger.client.model.Bootstrap
import io.swagger.client.model.Gallery
import io.swagger.client.model.LbtvVideo
import io.swagger.client.model.Video

@Module(includes = [BaseNavigationModule::class, NavigationModule::class])
class LatestScreenModule(activity: AppCompatActivity) : BaseActivityModule(activity) {

    /**
     * Bound as an MvpPresenter of the view; the delegates and the scroll listener below take
     * LatestScreenContract.Presenter, which is bound elsewhere.
     */
    @Provides
    fun providePresenter(presenter: LatestScreenPresenter): MvpPresenter<LatestScreenContract.View> = presenter

    /**
     * A new LatestAdapter with no delegates yet; the manager is attached only in the configuration
     * below.
     */
    @Provides
    fun provideAdapter(): ListDelegateAdapter<Any> = LatestAdapter()

    @Provides
    fun provideAllowYoutubeVideos(): Boolean = BuildConfig.YOUTUBE_ALLOWED

    /**
     * The heroes come first: they claim only the first row, whatever else would show its item.
     */
    @Provides
    fun provideDelegatesManager(presenter: LatestScreenContract.Presenter, resources: Resources, bootstrap: Bootstrap,
                                lang: String, allowYoutubeVideos: Boolean): AdapterDelegatesManager =
        DefaultDelegatesManager().apply {
            // Read once, with no theme, and shared by the slider and the live fixture row, so both
            // use the same live label colour.
            val liveLabelBackgroundColor = ResourcesCompat.getColor(resources, R.color.liveIndicator, null)
            addDelegate(LatestHeroLiveDelegate(presenter::onLiveHeroClickListener, lang))
            addDelegate(LatestHeroArticleDelegate(presenter::onArticleClicked))
            addDelegate(LatestHeroGalleryDelegate(presenter::onGalleryClicked))
            // Hero videos follow the YouTube flag from provideAllowYoutubeVideos; the live hero
            // also receives the injected language string.
            addDelegate(LatestHeroVideoDelegate(allowYoutubeVideos, presenter::onVideoClicked))
            addDelegate(LatestCountdownDelegate())
            addDelegate(LatestSliderDelegate(presenter::onGameClicked, liveLabelBackgroundColor))
            // A single favourite game shows as a plain game row instead of a slider.
            addDelegate(FixtureDelegateLive(presenter::onGameClicked, liveLabelBackgroundColor, R.layout.delegate_fixture_live))
            addDelegate(FixtureDelegatePre(presenter::onGameClicked, R.layout.delegate_fixture_pre))
            addDelegate(FixtureDelegatePost(presenter::onGameClicked, R.layout.delegate_fixture_post))
            // Its tap goes to onSelectFavsClicked, and it also receives the bootstrap.
            addDelegate(LatestNoFavsDelegate(presenter::onSelectFavsClicked, bootstrap))
            // The media items after the hero, as the media lists show them.
            addDelegate(MediaItemDelegate(R.id.delegate_media_article, Article::class.java, R.string.media_type_article, presenter::onArticleClicked))
            addDelegate(MediaItemDelegate(R.id.delegate_media_gallery, Gallery::class.java, R.string.media_type_gallery, presenter::onGalleryClicked))
            // Regular and LBTV videos both go to onVideoClicked, and articles, whether hero or
            // list item, both go to onArticleClicked.
            addDelegate(MediaItemDelegate(R.id.delegate_media_video, Video::class.java, R.string.media_type_video, presenter::onVideoClicked))
            addDelegate(MediaItemDelegate(R.id.delegate_media_lbtv_video, LbtvVideo::class.java, R.string.media_type_lbtv_video, presenter::onVideoClicked))
            addDelegate(SimpleAdapterDelegate(R.id.delegate_latest_no_media_content, R.layout.delegate_latest_no_media_content))
            addDelegate(LoadingNativeAdsDelegate())
        }

    /**
     * The toolbar shows once the list is scrolled down from its top, and hides again near the top.
     */
    @Provides
    fun provideRecyclerConfiguration(layoutManager: RecyclerView.LayoutManager, adapter: ListDelegateAdapter<Any>,
                                     delegatesManager: AdapterDelegatesManager, resources: Resources,
                                     presenter: LatestScreenContract.Presenter): RecyclerViewConfiguration =
        RecyclerViewConfiguration { recyclerView ->
            recyclerView.layoutManager = layoutManager
            // The manager is set on the adapter before the adapter is attached, so the
            // RecyclerView never holds an adapter without delegates.
            adapter.delegatesManager = delegatesManager
            recyclerView.adapter = adapter
            // The listener calls onApproachingTop and onLeavingTop on the presenter and is also
            // given Resources.
            recyclerView.addOnScrollListener(ReachingTopScrollListener(resources, presenter::onApproachingTop, presenter::onLeavingTop))
        }
}
