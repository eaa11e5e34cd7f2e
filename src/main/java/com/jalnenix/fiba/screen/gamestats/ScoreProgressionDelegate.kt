/*
 * Renders a score-progression row in a recycler list. The delegate claims only
 * ScoreProgressionModule items and inflates a layout into a holder that caches its label, logo and
 * score views. On bind it fills four period columns and a total for each team. The quarters flag
 * chooses between fixed quarter labels with the divider hidden, and overtime labels built from
 * each score entry's index with the divider shown.
 */
package com.jalnenix.fiba.screen.gamestats

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fiba.wwc.R
import com.jalnenix.common.base.extensions.getString
import com.jalnenix.common.base.extensions.inflateChildView
import com.jalnenix.common.base.extensions.resources
import com.jalnenix.fiba.extensions.setSportData
import com.jalnenix.common.data.adapter.delegate.AbsRecyclerViewAdapterDelegate
import com.jalnenix.common.image.FrescoModelLoadingImageView
import com.jalnenix.fiba.R.id

/**
 * The view type id also serves as the layout's delegate id. The predicate accepts data only when
 * it is a ScoreProgressionModule, and the casts in onBindViewHolder depend on that check.
 */
class ScoreProgressionDelegate : AbsRecyclerViewAdapterDelegate<Any, RecyclerView.ViewHolder>(
	R.id.delegate_score_progression,
	{ _, data: Any -> data is ScoreProgressionModule }
) {

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder?, data: Any?) {
		// The holder is expected to come from onCreateViewHolder below; any other holder type
		// makes this cast throw a ClassCastException.
		val h = holder as ScoreProgressionHolder
		// Destructuring is positional: homeTeam and awayTeam are the module's Team values.
		// progression.scores must hold at least four non-null entries, or the index
		// access or !! throws.
		val (homeTeam, awayTeam, progression, quarters) = data as ScoreProgressionModule

		// Column labels are quarters in regular time, otherwise overtime periods
		h.divider.visibility = if (quarters) View.GONE else View.VISIBLE
		// In the overtime case, a first entry with index 1 makes getOtLabel pass the text "1" into
		// the game_ot_short_format string.
		h.label1.text = if (quarters) h.getString(R.string.game_q1_short)
		else getOtLabel(progression.scores[0]!!.index, h.resources)
		h.label2.text = if (quarters) h.getString(R.string.game_q2_short)
		else getOtLabel(progression.scores[1]!!.index, h.resources)
		h.label3.text = if (quarters) h.getString(R.string.game_q3_short)
		else getOtLabel(progression.scores[2]!!.index, h.resources)
		h.label4.text = if (quarters) h.getString(R.string.game_q4_short)
		else getOtLabel(progression.scores[3]!!.index, h.resources)

		// The logo is loaded on every bind, so a recycled holder does not keep the previous row's
		// team logo.
		h.mainTimeHomeLogoLIV.imageModelLoadingManager.load(homeTeam.logo)
		h.q1HomeTV.setSportData(progression.scores[0]!!.homeValue)
		h.q2HomeTV.setSportData(progression.scores[1]!!.homeValue)
		h.q3HomeTV.setSportData(progression.scores[2]!!.homeValue)
		h.q4HomeTV.setSportData(progression.scores[3]!!.homeValue)
		// The total comes from the block's homeTotal rather than from adding the four cells above.
		h.totHomeTV.setSportData(progression.homeTotal)

		h.mainTimeAwayLogoLIV.imageModelLoadingManager.load(awayTeam.logo)
		h.q1AwayTV.setSportData(progression.scores[0]!!.awayValue)
		h.q2AwayTV.setSportData(progression.scores[1]!!.awayValue)
		h.q3AwayTV.setSportData(progression.scores[2]!!.awayValue)
		h.q4AwayTV.setSportData(progression.scores[3]!!.awayValue)
		h.totAwayTV.setSportData(progression.awayTotal)
	}

	// Each new holder inflates delegate_score_progression and looks up its views once, in its
	// constructor.
	override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
		ScoreProgressionHolder(parent.inflateChildView(R.layout.delegate_score_progression))

	// The index is converted to a String before formatting, so the format resource receives it as
	// text.
	fun getOtLabel(index: Int, res: Resources): String =
		res.getString(R.string.game_ot_short_format, index.toString())

	// View ids come from com.jalnenix.fiba.R.id while the layout comes from com.fiba.wwc.R. The
	// inflated layout must contain every id below, or findViewById yields null.
	class ScoreProgressionHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

		val mainTimeHomeLogoLIV = itemView.findViewById<FrescoModelLoadingImageView>(id.score_progression_flag_home)
		val mainTimeAwayLogoLIV = itemView.findViewById<FrescoModelLoadingImageView>(id.score_progression_flag_away)

		val label1 = itemView.findViewById<TextView>(id.score_progression_score1_name)
		val label2 = itemView.findViewById<TextView>(id.score_progression_score2_name)
		val label3 = itemView.findViewById<TextView>(id.score_progression_score3_name)
		val label4 = itemView.findViewById<TextView>(id.score_progression_score4_name)
		val divider = itemView.findViewById<View>(id.score_progression_divider)

		val q1HomeTV = itemView.findViewById<TextView>(id.score_progression_score1_home_value)
		val q2HomeTV = itemView.findViewById<TextView>(id.score_progression_score2_home_value)
		val q3HomeTV = itemView.findViewById<TextView>(id.score_progression_score3_home_value)
		val q4HomeTV = itemView.findViewById<TextView>(id.score_progression_score4_home_value)
		// The score5 views form the totals column, placed after the four period columns.
		val totHomeTV = itemView.findViewById<TextView>(id.score_progression_score5_home_value)

		val q1AwayTV = itemView.findViewById<TextView>(id.score_progression_score1_away_value)
		val q2AwayTV = itemView.findViewById<TextView>(id.score_progression_score2_away_value)
		val q3AwayTV = itemView.findViewById<TextView>(id.score_progression_score3_away_value)
		val q4AwayTV = itemView.findViewById<TextView>(id.score_progression_score4_away_value)
		val totAwayTV = itemView.findViewById<TextView>(id.score_progression_score5_away_value)

	}

}
