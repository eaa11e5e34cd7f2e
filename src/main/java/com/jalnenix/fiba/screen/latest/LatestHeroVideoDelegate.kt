/*
 * Renders the first list item as a large video tile, showing a thumbnail, the title and a play
 * icon, when that item is a Video. The constructor settles the click behaviour once: when YouTube
 * isn't allowed, the stored listener does nothing and bindHolder hides the play icon, so the tile
 * still shows but can't start playback. onCreateViewHolder inflates the layout into a
 * HeroVideoHolder, and bindHolder fills that holder's views from the Video.
 */
package com.jalnenix.fiba.screen.latest

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fiba.wwc.R
import com.jalnenix.common.base.extensions.inflateChildView
import com.jalnenix.common.image.FrescoModelLoadingImageView
import com.jalnenix.fiba.R.id
import com.jalnenix.fiba.delegates.UpdatingDataRecyclerDelegate

import io.swagger.client.model.Video

/**
 * Claims an item only when it is a Video at position 0; any other Video is left to other
 * delegates.
 */
class LatestHeroVideoDelegate(private val youtubeAllowed: Boolean, originalVideoClickListener: (Video) -> Unit) :
    UpdatingDataRecyclerDelegate(
        R.id.delegate_latest_hero_video,
        { position, data -> position == 0 && data is Video }) {

    private val videoClickListener: (Video) -> Unit

    init {
        // Clicks are ignored when YouTube playback isn't allowed
        this.videoClickListener = if (youtubeAllowed) {
            originalVideoClickListener
        } else {
            { _ -> }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return HeroVideoHolder(parent.inflateChildView(R.layout.delegate_latest_hero_video))
    }

    override fun bindHolder(holder: UpdatingDataRecyclerDelegate.UpdatingHolder, item: Any) {
        // The casts depend on this delegate creating only HeroVideoHolder and claiming only Video
        // items.
        val holder = holder as HeroVideoHolder
        val video = item as Video
        // The listener is set again on each bind because holders are recycled, so the lambda must
        // capture the video now shown.
        holder.itemView.setOnClickListener { videoClickListener.invoke(video) }
        holder.photoLIV.imageModelLoadingManager.load(video.thumbnail)
        holder.textTV.text = video.title
        // Visibility is set both ways on every bind; since youtubeAllowed is fixed per delegate,
        // every tile from it looks the same.
        holder.playIcon.visibility = if (youtubeAllowed) View.VISIBLE else View.GONE
    }

    private class HeroVideoHolder(itemView: View) :
            UpdatingDataRecyclerDelegate.UpdatingHolder(itemView) {
        val photoLIV: FrescoModelLoadingImageView = itemView.findViewById(id.delegate_latest_video_image)
        val textTV: TextView = itemView.findViewById(id.delegate_latest_video_text)
        val playIcon: View = itemView.findViewById<ImageView>(id.delegate_latest_video_play_icon)
    }
}
