/*
 * Shows a static card with a title, a description and a picture in a RecyclerView, and is chosen
 * only for items that are StaticCardWithImage. Binding sets the texts, shapes the image view to
 * the picture's proportions and then asks the view's loading manager to fetch the picture.
 */
package com.jalnenix.fiba.screen.statichub

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fiba.wwc.R
import com.jalnenix.common.base.extensions.inflateChildView
import com.jalnenix.common.data.adapter.delegate.AbsRecyclerViewAdapterDelegate
import com.jalnenix.common.image.FrescoModelLoadingImageView

import io.swagger.client.model.StaticCardWithImage

class StaticCardImageDelegate : AbsRecyclerViewAdapterDelegate<StaticCardWithImage, StaticCardImageDelegate.StaticCardImageHolder>(R.id.delegate_static_card_image, { i, item -> item is StaticCardWithImage }) {
	override fun onBindViewHolder(holder: StaticCardImageHolder, item: StaticCardWithImage) {
		holder.titleTV.text = item.title
		holder.descriptionTV.text = item.description
		// Width is divided by height as floats, so a 1200 by 800 picture gives 1.5. The view then
		// keeps the right proportions before the image arrives.
		holder.imageLIV.aspectRatio = item.picture.width.toFloat() / item.picture.height.toFloat()
		holder.imageLIV.imageModelLoadingManager.load(item.picture)
	}

	override fun onCreateViewHolder(parent: ViewGroup) = StaticCardImageHolder(parent.inflateChildView(R.layout.delegate_static_image))

	class StaticCardImageHolder(view: View) : RecyclerView.ViewHolder(view) {
		val imageLIV: FrescoModelLoadingImageView = view.findViewById(R.id.static_image)
		val titleTV: TextView = view.findViewById(R.id.static_title)
		val descriptionTV: TextView = view.findViewById(R.id.static_description)
	}
}
