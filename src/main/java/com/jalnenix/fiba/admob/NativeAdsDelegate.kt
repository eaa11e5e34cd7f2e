/*
 * Renders an IdentifiableAd row in a RecyclerView as a native content ad. It loads the ad's first
 * image into the layout's image view with Fresco, then binds the ad. When the row is recycled, the
 * holder's tag and image are cleared.
 */
package com.jalnenix.fiba.admob

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.fiba.wwc.R
import com.google.android.gms.ads.formats.NativeContentAdView
import com.jalnenix.common.base.extensions.inflateChildView
import com.jalnenix.fiba.R.id
import com.jalnenix.fiba.delegates.UpdatingDataRecyclerDelegate

/**
 * The delegate is chosen only for items that are IdentifiableAd instances, so the casts in
 * bindHolder hold for any item routed here.
 */
class NativeAdsDelegate :
        UpdatingDataRecyclerDelegate(R.id.delegate_native_ad, isApplicableTo = { _, data -> data is IdentifiableAd }) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return NativeAdsHolder(parent.inflateChildView(R.layout.delegate_native_ad))
    }

    override fun bindHolder(holder: UpdatingHolder, data: Any) {
        holder as NativeAdsHolder
        data as IdentifiableAd
        data.ad?.let {
            // Only the first image is shown, and only when its uri is present; an ad without
            // images is still bound below.
            it.images?.firstOrNull()?.uri?.toString()?.let { imageUrl ->

                with(holder.imageLIV) {
                    controller = Fresco.newDraweeControllerBuilder().setUri(imageUrl.toUri()).setAutoPlayAnimations(true).build()
                }

                // The image view is registered with the ad view only after its controller is set,
                // so the ad view gets a view that is already loading the asset.
                holder.adNCAV.imageView = holder.imageLIV
            }
            // setNativeAd runs last, after the image view has been assigned.
            holder.adNCAV.setNativeAd(it)
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        holder as NativeAdsHolder
        holder.tag = null
        // Setting an empty uri keeps a reused row from briefly showing the previous ad's image.
        holder.imageLIV.setImageURI(Uri.EMPTY.toString())
    }

    class NativeAdsHolder(view: View) : UpdatingHolder(view) {

        /**
         * The inflated root view of delegate_native_ad must be a NativeContentAdView, or this cast
         * fails when the holder is created.
         */
        val adNCAV: NativeContentAdView = view as NativeContentAdView

        val imageLIV: SimpleDraweeView = view.findViewById(id.ads_image)
    }
}
