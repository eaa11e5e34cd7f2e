/*
 * Shows a single leader comparison between two sides. The delegate claims GameStatsLeaders items,
 * and bindHolder fills a GameStatsLeadersHolder with the title, a two-way progress bar, values,
 * photos and last names. A missing leader counts as 0 in the bar, shows the sports_no_data string
 * as its value and gets an empty name.
 */
package com.jalnenix.fiba.screen.gamestats.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fiba.wwc.R
import com.jalnenix.common.base.extensions.getString
import com.jalnenix.common.base.extensions.inflateChildView
import com.jalnenix.common.charts.TwoWayProgress
import com.jalnenix.fiba.R.id
import com.jalnenix.fiba.delegates.UpdatingDataRecyclerDelegate
import com.jalnenix.fiba.view.players.PlayerPhotoNumber

class GameStatsLeadersDelegate : UpdatingDataRecyclerDelegate(
	R.id.delegate_game_stat_team_leads,
	{ _, data: Any -> data is GameStatsLeaders }
) {

	override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
		GameStatsLeadersHolder(parent.inflateChildView(R.layout.delegate_game_stats_leaders))

	// Both casts depend on the delegate's predicate and on onCreateViewHolder producing this
	// holder type.
	override fun bindHolder(holder: UpdatingDataRecyclerDelegate.UpdatingHolder, data: Any) {
		val vh = holder as GameStatsLeadersHolder
		val (leftLeader, rightLeader, title) = data as GameStatsLeaders

		vh.title.text = title

		vh.progress.apply {
			// The total is set before setValues. For example, left 12 and right 8 give a total of
			// 20f and values 12f and 8f. If both leaders are missing, the total and both values
			// are 0f.
			total = (leftLeader?.value ?: 0).toFloat() + (rightLeader?.value ?: 0)
			setValues(leftLeader?.value?.toFloat() ?: 0f, rightLeader?.value?.toFloat() ?: 0f)
		}

		// A null leader or a null value shows the no-data string here, while the bar treats the
		// same case as 0.
		vh.playerLeftValue.text = leftLeader?.value?.toString() ?: vh.getString(R.string.sports_no_data)
		vh.playerRightValue.text = rightLeader?.value?.toString() ?: vh.getString(R.string.sports_no_data)

		vh.playerLeftPhoto.setPlayer(leftLeader?.player)
		vh.playerRightPhoto.setPlayer(rightLeader?.player, false)
		vh.playerLeftPhoto.setLeftNumberBackground(R.drawable.right_shirtnumber_background)
		// An empty string, rather than skipping the assignment, clears a name left over from a
		// recycled holder.
		vh.playerLeftName.text = leftLeader?.player?.lastName ?: ""
		vh.playerRightName.text = rightLeader?.player?.lastName ?: ""

	}

	// The holder extends UpdatingHolder so the base delegate can hand it to bindHolder. Its views
	// are looked up once, when it is constructed.
	class GameStatsLeadersHolder(itemView: View) : UpdatingDataRecyclerDelegate.UpdatingHolder(itemView) {
		val title = itemView.findViewById<TextView>(id.game_stats_leaders_title)
		val progress = itemView.findViewById<TwoWayProgress>(id.game_stats_progress)

		val playerLeftPhoto = itemView.findViewById<PlayerPhotoNumber>(id.game_stats_player_left_photo)
		val playerLeftName = itemView.findViewById<TextView>(id.game_stats_left_name)
		val playerLeftValue = itemView.findViewById<TextView>(id.game_stats_left_value)

		val playerRightPhoto = itemView.findViewById<PlayerPhotoNumber>(id.game_stats_player_right_photo)
		val playerRightName = itemView.findViewById<TextView>(id.game_stats_right_name)
		val playerRightValue = itemView.findViewById<TextView>(id.game_stats_right_value)
	}
}
