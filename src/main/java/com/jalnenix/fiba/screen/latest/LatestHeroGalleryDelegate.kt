/*
 * Renders the gallery at the top of the list as a hero row with a thumbnail and title, and passes
 * taps to the listener together with that gallery.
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

import io.swagger.client.model.Gallery

/**
 * The predicate accepts a Gallery only at position 0. A Gallery anywhere else is not handled here.
 */
internal class LatestHeroGalleryDelegate(
        private val galleryClickListener: (Gallery) -> Unit
) : UpdatingDataRecyclerDelegate(
        R.id.delegate_latest_hero_gallery, { position, item -> position == 0 && item is Gallery }
    )
{
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = HeroGalleryHolder(parent.inflateChildView(R.layout.delegate_latest_hero_gallery))

    override fun bindHolder(holder: UpdatingHolder, data: Any) {
        val galleryHolder = holder as HeroGalleryHolder
        val gallery = data as Gallery
        // The click listener is replaced on each bind and captures this gallery, so a reused row
        // reports the gallery it currently shows.
        galleryHolder.itemView.setOnClickListener { galleryClickListener(gallery) }
        val photoLIV = galleryHolder.photoLIV
        photoLIV.imageModelLoadingManager.load(gallery.thumbnail)
        galleryHolder.textTV.text = gallery.title
    }
 
    // Image and title views are looked up once per holder, so binding only sets their content.
    class HeroGalleryHolder(view: View) : UpdatingHolder(view) {
        val photoLIV: FrescoModelLoadingImageView = view.findViewById(R.id.delegate_latest_gallery_image)
        val textTV: TextView = view.findViewById(R.id.delegate_latest_gallery_text)
    }
}
