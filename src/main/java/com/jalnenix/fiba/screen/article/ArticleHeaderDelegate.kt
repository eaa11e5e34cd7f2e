/*
 * Renders an Article as the header row of a RecyclerView list, showing its thumbnail, title and
 * date. The delegate claims any item that is an Article, inflates delegate_article_header for new
 * holders, and on bind loads the thumbnail through the image view's loading manager and formats
 * the date with the device locale.
 */
package com.jalnenix.fiba.screen.article

import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fiba.wwc.R
import com.jalnenix.common.data.adapter.delegate.AbsRecyclerViewAdapterDelegate
import com.jalnenix.common.image.FrescoModelLoadingImageView
import io.swagger.client.model.Article

class ArticleHeaderDelegate :
    AbsRecyclerViewAdapterDelegate<Article, ArticleHeaderDelegate.ArticleImageHolder>(
        R.id.delegate_article_photo,
        { _, data ->
            data is Article
        }
    ) {

    class ArticleImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageLIV: FrescoModelLoadingImageView
        val titleTV: TextView
        val dateTV: TextView

        /**
         * Views are looked up once per holder, so binding does not search the view tree again.
         */
        init {
            imageLIV = itemView.findViewById(R.id.article_header_image)
            titleTV = itemView.findViewById(R.id.article_header_title)
            dateTV = itemView.findViewById(R.id.article_header_date)
        }
    }

    override fun onBindViewHolder(holder: ArticleImageHolder, item: Article) {
        holder.imageLIV.imageModelLoadingManager.load(item.thumbnail)
        holder.titleTV.text = item.title
        // Month and weekday names are abbreviated and the year is always shown; item.date is read
        // without a null check.
        holder.dateTV.text = DateUtils.formatDateTime(
            holder.itemView.context,
            item.date.time,
            DateUtils.FORMAT_SHOW_YEAR or DateUtils.FORMAT_ABBREV_ALL
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup): ArticleImageHolder {
        // attachToRoot is false because the RecyclerView attaches holder views itself.
        return ArticleImageHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.delegate_article_header, parent, false)
        )
    }
}
