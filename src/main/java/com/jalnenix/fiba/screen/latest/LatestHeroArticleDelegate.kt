/*
 * Renders the article at the top of the list as a hero row with a thumbnail and title, and reports
 * taps with that article.
 */
package com.jalnenix.fiba.screen.latest

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fiba.wwc.R
import com.jalnenix.common.base.extensions.inflateChildView
import com.jalnenix.common.image.FrescoModelLoadingImageView
import com.jalnenix.fiba.delegates.UpdatingDataRecyclerDelegate

import io.swagger.client.model.Article

/**
 * The predicate matches only an Article at position 0. Articles further down are not handled by
 * this delegate.
 */
internal class LatestHeroArticleDelegate(private val articleClickListener: (Article) -> Unit)
    : UpdatingDataRecyclerDelegate(R.id.delegate_latest_hero_article, { position, item -> position == 0 && item is Article })
{
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = HeroArticleHolder(parent.inflateChildView(R.layout.delegate_latest_hero_article))

    override fun bindHolder(holder: UpdatingHolder, data: Any) {
        val articleHolder = holder as HeroArticleHolder
        val article = data as Article
        // The listener is set again on every bind and captures the current article, so a recycled
        // row never reports an earlier one.
        articleHolder.itemView.setOnClickListener { articleClickListener(article) }
        articleHolder.photoLIV.imageModelLoadingManager.load(article.thumbnail)
        articleHolder.textTV.text = article.title
    }


    // Holds the image and title views, found once when the row is created.
    class HeroArticleHolder(view: View) : UpdatingHolder(view) {
        val photoLIV: FrescoModelLoadingImageView = view.findViewById(R.id.delegate_latest_article_image)
        val textTV: TextView = view.findViewById(R.id.delegate_latest_article_text)
    }
}
