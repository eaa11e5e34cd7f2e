/*
 * Shows each GalleryPhoto in a recycler list as a zoomable image that loads the photo's picture
 * and reports taps through a callback. Each holder gets the shared square-size URL builder and the
 * click listener once, when it is created. After that, each bind only starts a new image load.
 */
package com.jalnenix.fiba.screen.gallery

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fiba.wwc.R
import com.jalnenix.common.base.extensions.inflateChildView
import com.jalnenix.common.data.adapter.delegate.AbsRecyclerViewAdapterDelegate
import com.jalnenix.common.image.ImageUrlBuilder
import com.jalnenix.common.image.zoom.ZoomableImageView
import com.jalnenix.fiba.R as FibaR

import io.swagger.client.model.GalleryPhoto

internal class GalleryItemDelegate(private val onClick: () -> Unit, imageUrlBuilder: ImageUrlBuilder)
    : AbsRecyclerViewAdapterDelegate<GalleryPhoto, GalleryItemDelegate.ViewHolder>(R.layout.delegate_gallery_item, { _, data -> data is GalleryPhoto }) {

    // One wrapper is shared by every holder, so each image request asks for a square size.
    private val imageUrlBuilder = ImageUrlBuilderWrapper(imageUrlBuilder)

    override fun onBindViewHolder(holder: ViewHolder, data: GalleryPhoto) {
        // Binding only starts a load, because recycled holders keep the builder and listener they
        // were given at creation.
        holder.imageView.imageModelLoadingManager.load(data.picture)
    }

    override fun onCreateViewHolder(parent: ViewGroup) = ViewHolder(parent.inflateChildView(R.layout.delegate_gallery_item)).apply {
        // This is set at creation, which always comes before the first bind, so the first load
        // already uses the square-size builder.
        imageView.imageModelLoadingManager.imageUrlBuilder = imageUrlBuilder
        imageView.setOnClickListener { onClick() }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The !! throws at creation if the inflated layout has no view with this id.
         */
        val imageView: ZoomableImageView = itemView.findViewById<ZoomableImageView>(FibaR.id.delegate_gallery_item_image_view)!!
    }
}
