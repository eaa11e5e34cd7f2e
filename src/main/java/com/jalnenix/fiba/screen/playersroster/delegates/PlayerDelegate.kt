/*
 * Renders Player items as roster rows inside a delegating RecyclerView adapter. The base class
 * gets a view type id and a predicate that accepts only Player data. onCreateViewHolder inflates
 * the row and caches its views in PlayerDelegateHolder. onBindViewHolder fills those views and
 * wires the click callback. onViewRecycled undoes the photo and click binding when the row is
 * recycled.
 */
package com.jalnenix.fiba.screen.playersroster.delegates

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fiba.wwc.R
import com.jalnenix.common.base.extensions.getString
import com.jalnenix.common.base.extensions.inflateChildView
import com.jalnenix.common.data.adapter.delegate.AbsRecyclerViewAdapterDelegate
import com.jalnenix.fiba.extensions.getPositionAbbLabel
import com.jalnenix.fiba.view.players.PlayerPhotoNumber

import io.swagger.client.model.Player

class PlayerDelegate(private val playerClickListener: (Player) -> Unit) :
    AbsRecyclerViewAdapterDelegate<Any, RecyclerView.ViewHolder>(
        R.id.delegate_players_roster_player,
        { _, data -> data is Player }
    ) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return PlayerDelegateHolder(parent.inflateChildView(R.layout.delegate_players_roster_player))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: Any) {
        val row = holder as PlayerDelegateHolder
        val player = data as Player
        // The lambda captures this bind's player, so a reused row reports the player it now shows.
        // onViewRecycled clears the listener again.
        row.itemView.setOnClickListener { playerClickListener(player) }

        row.playerPhoto.setPlayer(player)
        row.firstName.text = player.firstName
        row.lastName.text = player.lastName
        // A null position yields an empty string, so the previous row's label does not stay in
        // place.
        row.position.text = player.position?.let { it.getPositionAbbLabel(row.itemView.context) } ?: ""
        // Total inches are split into feet and leftover inches, so 75 becomes 6 and 3. A null
        // height gives an empty string.
        row.height.text = player.height?.let {
            row.getString(
                R.string.player_height_format,
                it.centimeters.toString(),
                (it.inches / 12).toString(),
                (it.inches % 12).toString()
            )
        }.orEmpty()
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        with(holder as PlayerDelegateHolder) {
            playerPhoto.setPlayer(null)
            itemView.setOnClickListener(null)
        }
    }

    class PlayerDelegateHolder(view: View) : RecyclerView.ViewHolder(view) {
        val playerPhoto: PlayerPhotoNumber =
            itemView.findViewById(com.jalnenix.fiba.R.id.delegate_players_player_photo)
        val firstName: TextView = itemView.findViewById(com.jalnenix.fiba.R.id.delegate_players_firstname)
        val lastName: TextView = itemView.findViewById(com.jalnenix.fiba.R.id.delegate_players_lastname)
        // Plain field, so it does not clash with ViewHolder.getPosition()
        @JvmField
        val position: TextView = itemView.findViewById(com.jalnenix.fiba.R.id.delegate_players_position)
        val height: TextView = itemView.findViewById(com.jalnenix.fiba.R.id.delegate_players_height)
    }
}
