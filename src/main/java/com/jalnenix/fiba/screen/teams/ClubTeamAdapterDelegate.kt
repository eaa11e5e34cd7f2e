/*
 * Renders a FavorableTeam as a club team row with a logo, a formatted name and a favorite toggle.
 * The first bind of a holder sets everything and stores the item in dataTag; later binds only
 * refresh the favorite icon, and onViewRecycled clears the tag so the next bind is a full one
 * again.
 */
package com.jalnenix.fiba.screen.teams

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.drawable.ScalingUtils
import com.fiba.wwc.R
import com.jalnenix.common.base.extensions.getDrawable
import com.jalnenix.common.base.extensions.inflateChildView
import com.jalnenix.common.data.adapter.delegate.AbsRecyclerViewAdapterDelegate
import com.jalnenix.common.image.FrescoModelLoadingImageView
import com.jalnenix.fiba.R.id

import io.swagger.client.model.Team

/**
 * Claims any list item that is a FavorableTeam, under the delegate_teams view type.
 */
class ClubTeamAdapterDelegate(
        private val favListener: (FavorableTeam) -> Unit,
        private val teamListener: (Team) -> Unit,
        private val nameFormatter: (Team) -> String
) : AbsRecyclerViewAdapterDelegate<Any, ClubTeamAdapterDelegate.ViewHolder>(R.id.delegate_teams, { _, data -> data is FavorableTeam }) {

	override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
		return ViewHolder(parent.inflateChildView(R.layout.screen_teams_club_delegate))
	}

	override fun onBindViewHolder(holder: ViewHolder, data: Any) {
		data as FavorableTeam
		if (holder.dataTag == null) {
			holder.itemView.setOnClickListener { teamListener.invoke(data.team) }
			holder.logo.hierarchy.setFailureImage(holder.getDrawable(R.drawable.team_logo_placeholder), ScalingUtils.ScaleType.CENTER_INSIDE)
			holder.name.text = nameFormatter(data.team)
			bindFavoriteIndicator(holder, data)
			holder.logo.imageModelLoadingManager.load(data.team.logo)
			holder.dataTag = data
		} else {
			// Equality is decided by FavorableTeam's equals; a different item still keeps the
			// name, logo and row click from the first bind.
			if (holder.dataTag == data) return
			// just update favorite flag and tag
			bindFavoriteIndicator(holder, data)
			holder.dataTag = data
		}
	}

	// Clears the listeners with empty lambdas and drops the tag so a reused holder takes the full
	// bind path.
	override fun onViewRecycled(holder: ViewHolder) {
		holder.dataTag = null
		holder.name.text = null
		holder.logo.imageModelLoadingManager.load(null)
		holder.favorite.setImageDrawable(null)
		holder.favorite.setOnClickListener { }
		holder.itemView.setOnClickListener { }
	}

	private fun bindFavoriteIndicator(holder: ViewHolder, data: FavorableTeam) {
		holder.favorite.setImageResource(
				if (data.favorite) R.drawable.favorite_filled_icon else R.drawable.favorite_empty_icon)
		// The lambda captures this data, so a click reports the favorite state as of the last
		// bind.
		holder.favorite.setOnClickListener { favListener.invoke(data) }
	}

	class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
		var dataTag: FavorableTeam? = null
		val name: TextView = itemView.findViewById(id.team_name_text)
		val logo: FrescoModelLoadingImageView = itemView.findViewById(id.team_logo)
		val favorite: ImageView = itemView.findViewById(id.team_favorite_icon)
	}
}
