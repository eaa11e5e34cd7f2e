/*
 * Assembles the adapter side of the media lists. One delegate manager maps each media class to a
 * row with its own view type id, label and tap handler, followed by an ad row. The configuration
 * wraps that manager in a paging adapter and applies the adapter, layout manager and divider to
 * the RecyclerView it is given.
 */
package com.jalnenix.fiba.screen.medialist

import androidx.recyclerview.widget.RecyclerView
import com.fiba.wwc.R
import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager
import com.jalnenix.common.data.adapter.delegate.DefaultDelegatesManager
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration
import com.jalnenix.fiba.admob.NativeAdsDelegate
import com.jalnenix.fiba.view.paging.ListPagingAdapter
import com.jalnenix.fiba.view.paging.RecyclerViewOnScrollPageListener
import io.swagger.client.model.Article
import io.swagger.client.model.Gallery
import io.swagger.client.model.LbtvVideo
import io.swagger.client.model.Video

/**
 * The rows of a media list: articles, galleries, YouTube and LBTV videos, each opened through the
 * presenter, and the ads.
 */
fun createMediaListDelegatesManager(presenter: MediaListContract.Presenter): AdapterDelegatesManager {
    val delegatesManager = DefaultDelegatesManager()
    // A single handler instance serves both YouTube and LBTV video rows.
    val videoClickHandler = VideoClickHandler(presenter)
    // Each delegate gets a distinct view type id so the adapter can tell the row types apart.
    delegatesManager.addDelegate(MediaItemDelegate(R.id.delegate_media_article, Article::class.java, R.string.media_type_article,
        ArticleClickHandler(presenter)))
    delegatesManager.addDelegate(MediaItemDelegate(R.id.delegate_media_gallery, Gallery::class.java, R.string.media_type_gallery,
        GalleryClickHandler(presenter)))
    delegatesManager.addDelegate(MediaItemDelegate(R.id.delegate_media_video, Video::class.java, R.string.media_type_video,
        videoClickHandler))
    delegatesManager.addDelegate(MediaItemDelegate(R.id.delegate_media_lbtv_video, LbtvVideo::class.java, R.string.media_type_lbtv_video,
        videoClickHandler))
    delegatesManager.addDelegate(NativeAdsDelegate())
    return delegatesManager
}

/**
 * Gives a media list its layout manager, its divider and a paging adapter over the delegates,
 * which tells the presenter when the last row shows.
 */
fun createMediaListRecyclerConfiguration(layoutManager: RecyclerView.LayoutManager, divider: RecyclerView.ItemDecoration,
                                         presenter: MediaListContract.Presenter): RecyclerViewConfiguration {
    // The adapter is built once per call, outside the lambda. Every view this configuration is
    // applied to therefore receives the same adapter and layout manager, and a layout manager
    // already attached to one RecyclerView is refused by a second one.
    val adapter = ListPagingAdapter(ListDelegateAdapter(createMediaListDelegatesManager(presenter)),
        RecyclerViewOnScrollPageListener(presenter))
    return RecyclerViewConfiguration { recyclerView ->
        recyclerView.layoutManager = layoutManager
        recyclerView.addItemDecoration(divider)
        recyclerView.adapter = adapter
    }
}
