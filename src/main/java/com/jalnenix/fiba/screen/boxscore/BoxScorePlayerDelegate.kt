/*
 * Renders one player row of a box score list in a RecyclerView. The delegate claims only items
 * that are BoxScorePlayer, inflates the row layout into a holder that looks up its child views
 * once, and bindHolder fills those views from the item on every bind. The owner passes in two
 * callbacks: one receives the whole BoxScorePlayer when the row is tapped, the other receives only
 * the Player when the photo is tapped.
 */
package com.jalnenix.fiba.screen.boxscore

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fiba.wwc.R
import com.jalnenix.common.base.extensions.getColor
import com.jalnenix.common.base.extensions.inflateChildView
import com.jalnenix.fiba.delegates.UpdatingDataRecyclerDelegate
import com.jalnenix.fiba.view.players.PlayerPhotoNumber

import io.swagger.client.model.Player

class BoxScorePlayerDelegate(
    private val itemClickListener: (BoxScorePlayer) -> Unit,
    private val playerClickListener: (Player) -> Unit
) : UpdatingDataRecyclerDelegate(
    R.id.delegate_box_score_player, { _, data ->
        data is BoxScorePlayer
    }
) {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return BoxScorePlayerHolder(parent.inflateChildView(R.layout.delegate_box_score_player))
    }

    override fun bindHolder(
        holder: UpdatingDataRecyclerDelegate.UpdatingHolder,
        dataItem: Any
    ) {
        // These unchecked casts rely on the predicate passed to the superclass having matched a
        // BoxScorePlayer and on the holder having come from onCreateViewHolder; any other pairing
        // throws ClassCastException.
        val typedHolder = holder as BoxScorePlayerHolder
        val boxScorePlayer = dataItem as BoxScorePlayer
        // The listener is set again on every bind, so a recycled row reports the item bound now
        // and not one it showed earlier.
        typedHolder.itemView.setOnClickListener {
            itemClickListener.invoke(
                boxScorePlayer
            )
        }
        // Transparent is set explicitly for non-starters because a recycled row may still carry
        // the on-court color from an earlier starter.
        typedHolder.itemView.setBackgroundColor(
            if (boxScorePlayer.boxScore.isPlayerStarter) typedHolder.getColor(
                R.color.colorPlayerOnCourt
            ) else typedHolder.getColor(android.R.color.transparent)
        )
        typedHolder.playerPhoto.setPlayer(boxScorePlayer.boxScore.player)
        typedHolder.playerPhoto.setOnClickListener {
            playerClickListener.invoke(
                boxScorePlayer.boxScore.player
            )
        }
        typedHolder.firstName.text = boxScorePlayer.boxScore.player.firstName
        // Only the end drawable is used; passing 0 clears the favorite icon that a recycled row
        // may still show.
        typedHolder.firstName.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            if (boxScorePlayer.favorite) R.drawable.favorite_small_icon else 0,
            0
        )
        typedHolder.lastName.text = boxScorePlayer.boxScore.player.lastName
        // A null stat gives null text, which the TextView shows as empty rather than as the word
        // null.
        typedHolder.min.text = boxScorePlayer.boxScore.minutesPlayed?.toString()
        typedHolder.ast.text = boxScorePlayer.boxScore.assists?.toString()
        typedHolder.pts.text = boxScorePlayer.boxScore.totalPoints?.toString()
        typedHolder.reb.text = boxScorePlayer.boxScore.rebounds?.total?.toString()
        // The icon mirrors the expanded flag the presenter computed from its list of expanded
        // player ids.
        typedHolder.expandIcon.setImageResource(
            if (boxScorePlayer.expanded) R.drawable.collapse_icon else R.drawable.expand_icon
        )
    }

    // The view lookups run once per holder at construction, not on each bind.
    internal class BoxScorePlayerHolder(view: View) :
        UpdatingDataRecyclerDelegate.UpdatingHolder(view) {
        val playerPhoto: PlayerPhotoNumber = itemView.findViewById(R.id.delegate_bs_player_photo)
        val firstName: TextView = itemView.findViewById(R.id.delegate_bs_player_first_name)
        val lastName: TextView = itemView.findViewById(R.id.delegate_bs_player_last_name)
        val min: TextView = itemView.findViewById(R.id.box_score_player_min)
        val ast: TextView = itemView.findViewById(R.id.box_score_player_ast)
        val pts: TextView = itemView.findViewById(R.id.box_score_player_pts)
        val reb: TextView = itemView.findViewById(R.id.box_score_player_reb)
        val expandIcon: ImageView =
            itemView.findViewById(R.id.delegate_bs_player_expand_icon)
    }


}
