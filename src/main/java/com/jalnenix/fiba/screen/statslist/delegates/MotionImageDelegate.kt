/*
 * Shows ImageCloudinary items in the stats list as a single image loaded through the view's
 * imageModelLoadingManager. The predicate accepts only ImageCloudinary items, so the cast in
 * onBindViewHolder holds. Binding loads the item as the image model, and onViewRecycled passes
 * null to the same manager before the holder is bound again.
 */
package com.jalnenix.fiba.screen.statslist.delegates

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fiba.wwc.R
import com.jalnenix.common.base.extensions.inflateChildView
import com.jalnenix.common.data.adapter.delegate.AbsRecyclerViewAdapterDelegate
import com.jalnenix.common.image.FrescoModelLoadingImageView
import com.jalnenix.fiba.R.id.image
import io.swagger.client.model.ImageCloudinary

class MotionImageDelegate : AbsRecyclerViewAdapterDelegate<Any, RecyclerView.ViewHolder>(
        R.id.delegate_stats_motion_photo,
        { _, item -> item is ImageCloudinary }
) {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return MotionImageDelegateHolder(parent.inflateChildView(R.layout.delegate_stats_motion_image))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        (holder as MotionImageDelegateHolder).imageView.imageModelLoadingManager.load(item as ImageCloudinary)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as MotionImageDelegateHolder).imageView.imageModelLoadingManager.load(null)
    }

    class MotionImageDelegateHolder(
            itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        val imageView: FrescoModelLoadingImageView = itemView.findViewById(image)
    }
}
