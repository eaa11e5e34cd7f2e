/*
 * Shows a native ad in a recycler row for each LoadingAd item, loading the ad when the row is
 * bound. Binding cancels the holder's previous load, asks the item's loader for one ad and, when
 * it arrives, points the Fresco image at the ad's first image before attaching the ad to the
 * NativeContentAdView. Recycling cancels the load and clears the image so a reused row shows
 * nothing stale.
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
import com.google.android.gms.ads.formats.NativeContentAd
import com.google.android.gms.ads.formats.NativeContentAdView
import com.jalnenix.common.base.extensions.inflateChildView
import com.jalnenix.fiba.delegates.UpdatingDataRecyclerDelegate
import rx.Subscription
import rx.subscriptions.Subscriptions
import timber.log.Timber

class LoadingNativeAdsDelegate : UpdatingDataRecyclerDelegate(
		R.id.delegate_native_ad,
		{ _, data -> data is LoadingAd }
) {

	override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
			NativeAdsHolder(parent.inflateChildView(R.layout.delegate_native_ad))

	override fun bindHolder(holder: UpdatingHolder, data: Any) {
		holder as NativeAdsHolder
		data as LoadingAd
		val adLoader = data.loader
		// This has to come first, or a rebound row could still receive the previous item's ad
		// after the new one.
		holder.subscription.unsubscribe()
		holder.subscription = adLoader.loadAd(1).subscribe({
			it.firstOrNull()?.also {
				(it as? NativeContentAd)?.apply {
					images?.firstOrNull()?.uri?.toString()?.also {
						holder.imageLIV.controller =
								Fresco.newDraweeControllerBuilder()
								.setUri(it.toUri())
								.setAutoPlayAnimations(true)
								.build()
						holder.adNCAV.imageView = holder.imageLIV
					}
				}
				// An empty result leaves the row unchanged; an ad that is not a content ad is
				// still attached, just without the image setup.
				holder.adNCAV.setNativeAd(it)
			}
		}, { Timber.e(it) })
	}

	override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
		holder as NativeAdsHolder
		holder.subscription.unsubscribe()
		holder.tag = null
		holder.imageLIV.setImageURI(Uri.EMPTY.toString())
	}

	class NativeAdsHolder(view: View) : UpdatingHolder(view) {
		val adNCAV = view as NativeContentAdView
		val imageLIV: SimpleDraweeView = view.findViewById<SimpleDraweeView>(com.jalnenix.fiba.R.id.ads_image)
		var subscription : Subscription = Subscriptions.unsubscribed()
	}
}
