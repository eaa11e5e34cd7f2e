/*
 * Lets one shared row layout serve several media types. The adapter picks a delegate by testing
 * the item against the class it was given, then binds the item into views cached by the holder. A
 * tap goes to the callback with the bound item.
 */
package com.jalnenix.fiba.screen.medialist

import android.text.format.DateUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.fiba.wwc.R
import com.jalnenix.common.base.extensions.inflateChildView
import com.jalnenix.common.data.adapter.delegate.AbsRecyclerViewAdapterDelegate
import com.jalnenix.common.image.FrescoModelLoadingImageView
import io.swagger.client.model.Article
import io.swagger.client.model.Gallery
import io.swagger.client.model.LbtvVideo
import io.swagger.client.model.MediaItem
import io.swagger.client.model.Video

/**
 * A row of a media list for the items of one type: thumbnail, type, title and date. A tap on the
 * row hands its item to onClick.
 */
class MediaItemDelegate<T : MediaItem>(
    viewType: Int,
    type: Class<T>,
    @StringRes private val typeLabel: Int,
    private val onClick: (T) -> Unit
) : AbsRecyclerViewAdapterDelegate<T, MediaItemDelegate.MediaItemHolder>(viewType, { _, data -> type.isInstance(data) }) {

    override fun onCreateViewHolder(parent: ViewGroup): MediaItemHolder =
        MediaItemHolder(parent.inflateChildView(R.layout.delegate_media_item))

    override fun onBindViewHolder(holder: MediaItemHolder, item: T) {
        // Each model is unpacked by its own branch. A T outside these four types still passes the
        // class check but throws IllegalArgumentException when bound, not when the delegate is
        // constructed.
        val (thumbnail, title, date) = when (item) {
            is Article -> Triple(item.thumbnail, item.title, item.date)
            is Gallery -> Triple(item.thumbnail, item.title, item.date)
            is Video -> Triple(item.thumbnail, item.title, item.date)
            is LbtvVideo -> Triple(item.thumbnail, item.title, item.date)
            else -> throw IllegalArgumentException("Unsupported media item: $item")
        }
        holder.imageLIV.imageModelLoadingManager.load(thumbnail)
        holder.typeTV.setText(typeLabel)
        holder.titleTV.text = title
        // The date is formatted from its millisecond time, always with the year and with month
        // names abbreviated.
        holder.dateTV.text = DateUtils.formatDateTime(holder.itemView.context, date.time,
            DateUtils.FORMAT_SHOW_YEAR or DateUtils.FORMAT_ABBREV_ALL)
        // The listener is replaced on every bind, so a recycled row opens the item it now shows
        // and not the one it held before.
        holder.itemView.setOnClickListener { onClick(item) }
    }

    // The four views are looked up once per row, so later binds do no view searches.
    class MediaItemHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageLIV: FrescoModelLoadingImageView = view.findViewById(R.id.media_item_image)
        val typeTV: TextView = view.findViewById(R.id.media_item_type)
        val titleTV: TextView = view.findViewById(R.id.media_item_title)
        val dateTV: TextView = view.findViewById(R.id.media_item_date)
    }
}
