/*
 * Renders one team's row in a group standings table: rank, logo, name with an optional favorite
 * icon, win-loss record and points difference. The predicate claims any GroupPhaseStanding.
 * onBindViewHolder uses the holder's tag to tell a fresh holder from a rebind. A null tag gets the
 * full bind, a different item redraws only the stats, and an equal item changes nothing.
 * onViewRecycled clears the tag and the logo model, so the next bind into that holder takes the
 * full path again.
 */
package com.jalnenix.fiba.screen.groupphase

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.drawable.ScalingUtils
import com.fiba.wwc.R
import com.jalnenix.common.base.extensions.getContext
import com.jalnenix.common.base.extensions.getDrawable
import com.jalnenix.common.base.extensions.getString
import com.jalnenix.common.base.extensions.inflateChildView
import com.jalnenix.common.data.adapter.delegate.AbsRecyclerViewAdapterDelegate
import com.jalnenix.common.image.FrescoModelLoadingImageView
import com.jalnenix.fiba.R.id

import io.swagger.client.model.GroupStanding

class GroupPhaseClubStatsDelegate :
    AbsRecyclerViewAdapterDelegate<Any, RecyclerView.ViewHolder>(
            R.id.delegate_group_phase_team_stats,
            { _, data -> data is GroupPhaseStanding }
    ) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return GroupPhaseStatsHolder(parent.inflateChildView(R.layout.delegate_standings_group_club_team))
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        holder as GroupPhaseStatsHolder
        holder.tag = null
        // The logo is cleared along with the tag, because the full bind that follows loads it
        // again.
        with(holder.logoLoadingView) { imageModelLoadingManager.load(null) }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: Any) {
        holder as GroupPhaseStatsHolder
        val dataItem = data as GroupPhaseStanding
        val previousDataItem = holder.tag
        // A null tag means the holder is new or has just been recycled.
        if (previousDataItem == null) {
            with(holder.logoLoadingView) { imageModelLoadingManager.load(dataItem.groupStanding.team?.logo) }
            with(holder.logoLoadingView.hierarchy) {
                setFailureImage(with(holder) { getDrawable(R.drawable.team_logo_placeholder) }, ScalingUtils.ScaleType.CENTER_INSIDE)
            }
            // A standing with no team shows the "to be confirmed" fixture string.
            holder.teamNameTextView.text = (dataItem.groupStanding.team?.name ?: with(holder) { getContext().getString(R.string.fixture_tbc) })
            // The favorite icon sits in the right-hand compound slot; 0 removes any drawable, so a
            // non-favorite row shows no icon.
            holder.teamNameTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, if (dataItem.favorite) R.drawable.favorite_small_icon else 0, 0)
            drawStats(holder, dataItem.groupStanding)
            holder.tag = dataItem
        } else if (previousDataItem != dataItem) {
            drawStats(holder, dataItem.groupStanding)
            holder.tag = dataItem
        }
    }

    // Rank and points difference are shown through toString; wins and losses, such as 3 and 1,
    // fill the win-loss format in that order.
    fun drawStats(holder: GroupPhaseStatsHolder, data: GroupStanding) {
        holder.rankTextView.text = data.rank.toString()
        holder.winLooseTextView.text = holder.getString(R.string.standings_table_wl_format, data.numberOfWins, data.numberOfLosses)
        holder.ptsTextView.text = data.pointsDiff.toString()
    }

    class GroupPhaseStatsHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Null until the first bind and after recycling; otherwise it holds the last bound
         * standing.
         */
        var tag: Any? = null
        val rankTextView: TextView = view.findViewById(id.delegate_standings_rank)
        val logoLoadingView: FrescoModelLoadingImageView = view.findViewById(id.delegate_standings_logo)
        val teamNameTextView: TextView = view.findViewById(id.delegate_standings_team_name)
        val winLooseTextView: TextView = view.findViewById(id.delegate_standings_wl)
        val ptsTextView: TextView = view.findViewById(id.delegate_standings_pts)
    }
}
