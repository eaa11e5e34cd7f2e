/*
 * Shows FavorablePlayer items as player rows in a delegate-based RecyclerView adapter. It sends
 * row taps to playerClickListener and favorite-icon taps to favoriteListener. onCreateViewHolder
 * inflates the row and caches its views in PlayerHolder. onBindViewHolder reads the holder's tag
 * to choose between a full bind and a favorite-only refresh. onViewRecycled resets the tag and
 * image loads, so a recycled holder is fully bound again.
 */
package com.jalnenix.fiba.screen.players

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.drawable.ScalingUtils
import com.fiba.wwc.R
import com.jalnenix.common.base.extensions.getContext
import com.jalnenix.common.base.extensions.getDrawable
import com.jalnenix.common.base.extensions.inflateChildView
import com.jalnenix.common.data.adapter.delegate.AbsRecyclerViewAdapterDelegate
import com.jalnenix.common.image.FrescoModelLoadingImageView
import com.jalnenix.fiba.ext.withFont
import io.swagger.client.model.TeamPlayer

class ClubPlayerDelegate(
    private val playerClickListener: (TeamPlayer) -> Unit,
    private val favoriteListener: (FavorablePlayer) -> Unit
) : AbsRecyclerViewAdapterDelegate<Any, RecyclerView.ViewHolder>(R.id.delegate_players_item, { _, data -> data is FavorablePlayer }) {

    @Suppress("ReplaceGetOrSet")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: Any) {
        val playerHolder = holder as PlayerHolder
        val club = data as FavorablePlayer
        // The tag holds the FavorablePlayer last bound to this holder, or null if the holder is
        // new or was recycled. FavorablePlayer is a data class, so the check below compares field
        // by field, not by identity.
        val oldTag = playerHolder.tag
        // A fresh holder gets a full bind; a rebind with changed data only refreshes the favorite state
        when {
            oldTag === null -> {
                playerHolder.itemView.setOnClickListener { playerClickListener(club.player) }

                playerHolder.photo.run {
                    imageModelLoadingManager.load(club.player.headShot)
                    hierarchy.setFailureImage(R.drawable.player_placeholder)
                }
                playerHolder.name.text = with(club.player) {
                    // The bold span covers characters 0 until lastName.length of the formatted
                    // string. It lands on the surname only if the format string puts the surname
                    // first.
                    holder.getContext().getString(R.string.player_name_format, lastName.uppercase(), firstName)
                        .withFont(R.font.roboto_bold, holder.getContext(), 0, lastName.length)
                }
                playerHolder.teamLogo.hierarchy.setFailureImage(holder.getDrawable(R.drawable.team_logo_placeholder), ScalingUtils.ScaleType.CENTER_INSIDE)
                playerHolder.teamLogo.imageModelLoadingManager.load(club.player.team.logo)
                playerHolder.teamName.text = club.player.team.name
                playerHolder.updateFavorite(club)
                // The tag is stored after binding so that the next bind of this holder can tell
                // whether anything changed.
                playerHolder.tag = club
            }
            // Example: if the holder was bound with favorite=false and gets the same player with
            // favorite=true, the two items are unequal, so only the icon and its listener change.
            // An equal item falls through and nothing happens.
            oldTag != club -> {
                playerHolder.updateFavorite(club)
                playerHolder.tag = club
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return PlayerHolder(parent.inflateChildView(R.layout.delegate_club_player))
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as PlayerHolder).run {
            // Clearing the tag makes the next onBindViewHolder take the full-bind branch for
            // whatever item comes next.
            tag = null
            photo.imageModelLoadingManager.load(null)
            teamLogo.imageModelLoadingManager.load(null)
        }
    }

    // Picks the filled or empty icon from data.favorite. The click listener is set again on each
    // call, so the callback always receives the item bound most recently.
    private fun PlayerHolder.updateFavorite(data: FavorablePlayer) {
        favoriteIcon.run {
            setImageResource(if (data.favorite) R.drawable.favorite_filled_icon else R.drawable.favorite_empty_icon)
            setOnClickListener { favoriteListener(data) }
        }
    }

    @Suppress("ViewConstructor")
    private class PlayerHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val photo = itemView.findViewById<FrescoModelLoadingImageView>(R.id.delegate_players_photo)
        val name = itemView.findViewById<TextView>(R.id.delegate_players_name)
        val teamLogo = itemView.findViewById<FrescoModelLoadingImageView>(R.id.delegate_players_team_logo)
        val teamName = itemView.findViewById<TextView>(R.id.delegate_players_team_name)
        val favoriteIcon = itemView.findViewById<ImageView>(R.id.delegate_players_favorite)
        var tag: Any? = null
    }
}
