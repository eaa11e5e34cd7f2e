/*
 * Draws one play-by-play event row in a recycler list. Its matcher accepts only IdentifiableItem
 * wrappers around a Play. bindHolder fills the cached views of PlayByPlayEventHolder from that
 * play: the period label, game time, team logo, score, player photo and message. Views that have
 * no data are hidden, and they are shown again when a later play has that data, so recycled rows
 * never keep stale content.
 */
package com.jalnenix.fiba.screen.playbyplay

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fiba.wwc.R
import com.jalnenix.common.base.extensions.getContext
import com.jalnenix.common.base.extensions.getString
import com.jalnenix.common.base.extensions.inflateChildView
import com.jalnenix.common.base.extensions.resources
import com.jalnenix.common.image.FrescoModelLoadingImageView
import com.jalnenix.fiba.delegates.IdentifiableItem
import com.jalnenix.fiba.delegates.UpdatingDataRecyclerDelegate
import com.jalnenix.fiba.ext.withFont
import com.jalnenix.fiba.view.players.PlayerPhotoNumber
import io.swagger.client.model.PeriodType
import io.swagger.client.model.Play

class PlayByPlayEventDelegate : UpdatingDataRecyclerDelegate(
    R.id.delegate_play_by_play_event,
    { _, item -> item is IdentifiableItem && item.item is Play }
) {

    // The holder and item casts depend on the matcher and on onCreateViewHolder, which always
    // builds a PlayByPlayEventHolder.
    override fun bindHolder(holder: UpdatingHolder, item: Any) {
        val pbpHolder: PlayByPlayEventHolder = holder as PlayByPlayEventHolder
        val playItem: IdentifiableItem = item as IdentifiableItem
        with(pbpHolder) {
            // Quarters 1 to 4 map to short labels and any other quarter index shows the no-data
            // text. An overtime with index 2 is formatted with "2". A play with no period leaves
            // the label empty.
            quarterTV.text = (playItem.item as Play).period?.let {
                resources.run {
                    when (it.type) {
                        PeriodType.QUARTER -> {
                            when (it.index) {
                                1 -> {
                                    getString(R.string.game_q1_short)
                                }
                                2 -> {
                                    getString(R.string.game_q2_short)
                                }
                                3 -> {
                                    getString(R.string.game_q3_short)
                                }
                                4 -> {
                                    getString(R.string.game_q4_short)
                                }
                                else -> {
                                    getString(R.string.sports_no_data)
                                }
                            }
                        }
                        PeriodType.OVERTIME -> {
                            getString(R.string.game_ot_short_format, it.index.toString())
                        }
                    }
                }
            }
            timeTV.text = (playItem.item as Play).time
            logoFIV.imageModelLoadingManager.load((playItem.item as Play).team.logo)
            (playItem.item as Play).score?.let {
                scoreTV.visibility = View.VISIBLE
                scoreTV.text = getString(
                    R.string.game_play_score_format,
                    it.home,
                    it.away
                ).withFont(
                    R.font.roboto_bold,
                    getContext(),
                    if ((playItem.item as Play).isHomeTeamAction) {
                        0
                    } else {
                        getString(R.string.game_play_score_format, it.home, it.away).length - it.away.toString().length
                    },
                    if ((playItem.item as Play).isHomeTeamAction) {
                        it.home.toString()
                    } else {
                        getString(R.string.game_play_score_format, it.home, it.away)
                    }.length
                )
            } ?: let {
                scoreTV.visibility = View.GONE
            }
            (playItem.item as Play).player?.let {
                playerPPN.visibility = View.VISIBLE
                playerPPN.setPlayer(it)
            } ?: let {
                playerPPN.visibility = View.GONE
            }
            // With a player, the message is the first-name initial, the last name and the
            // description, then trimmed. Without a player, it is the bare description.
            messageTV.text = ((playItem.item as Play).player?.let {
                getString(
                    R.string.play_by_play_message_format,
                    it.firstName.first(),
                    it.lastName,
                    (playItem.item as Play).description
                ).trim()
            } ?: (playItem.item as Play).description)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return PlayByPlayEventHolder(parent.inflateChildView(R.layout.delegate_play_by_play_event))
    }

    // Looks up the row's child views once when the holder is created, so binding does not search
    // the layout again.
    class PlayByPlayEventHolder(v: View) : UpdatingHolder(v) {
        val quarterTV: TextView = v.findViewById(
            R.id.delegate_pbp_quarter
        )
        val timeTV: TextView = v.findViewById(
            R.id.delegate_pbp_time
        )
        val logoFIV: FrescoModelLoadingImageView = v.findViewById(
            R.id.delegate_pbp_team_logo
        )
        val scoreTV: TextView = v.findViewById(
            R.id.delegate_pbp_score
        )
        val playerPPN: PlayerPhotoNumber = v.findViewById(
            R.id.delegate_pbp_player_photo
        )
        val messageTV: TextView = v.findViewById(
            R.id.delegate_pbp_event_text
        )
    }
}
