/*
 * Shows ImageResource items in a delegate-driven RecyclerView. The delegate claims any item that
 * is an ImageResource and inflates delegate_image for each row. On bind it sizes the row by the
 * image's proportions and hands the resource to the view's loading manager. Binding casts
 * itemView, so the layout root must be a FrescoModelLoadingImageView.
 */
package com.jalnenix.fiba.screen.staticcontent

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fiba.wwc.R
import com.jalnenix.common.base.extensions.inflateChildView
import com.jalnenix.common.data.adapter.delegate.AbsRecyclerViewAdapterDelegate
import com.jalnenix.common.image.FrescoModelLoadingImageView
import io.swagger.client.model.ImageResource

class ImageResourceDelegate :
    AbsRecyclerViewAdapterDelegate<ImageResource, ImageResourceDelegate.ImageResourceHolder>(
        R.id.delegate_static_image,
        { _, data -> data is ImageResource }
    ) {
    override fun onCreateViewHolder(parent: ViewGroup): ImageResourceHolder {
        return ImageResourceHolder(parent.inflateChildView(R.layout.delegate_image))
    }

    override fun onBindViewHolder(holder: ImageResourceHolder, data: ImageResource) {
        (holder.itemView as FrescoModelLoadingImageView).apply {
            // Converting width to Float first makes this a floating-point division, so 1600 by 900
            // gives about 1.78 rather than 1.
            aspectRatio = data.width.toFloat() / data.height
            imageModelLoadingManager.load(data)
        }
    }

    class ImageResourceHolder(view: View) : RecyclerView.ViewHolder(view) {

    }
}
