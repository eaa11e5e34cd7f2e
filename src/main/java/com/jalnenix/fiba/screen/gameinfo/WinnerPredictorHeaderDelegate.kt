/*
 * Shows the header row of the winner-predictor section. The delegate claims list items that are
 * PredictionStatus values and inflates a holder with a title view and a message view. On bind it
 * maps the status subtype to a string resource for each view. onCreateViewHolder has to return
 * WinnerPredictorHeaderHolder, because bindHolder casts the holder to that type.
 */
package com.jalnenix.fiba.screen.gameinfo

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fiba.wwc.R
import com.jalnenix.common.base.extensions.getString
import com.jalnenix.common.base.extensions.inflateChildView
import com.jalnenix.fiba.delegates.UpdatingDataRecyclerDelegate

import kotlinx.android.synthetic.main.delegate_game_info_predict_the_winner_header.view.*

class WinnerPredictorHeaderDelegate : UpdatingDataRecyclerDelegate(R.id.delegate_game_info_winner_predictor_header, { _, item -> item is PredictionStatus }) {
	override fun bindHolder(holder: UpdatingDataRecyclerDelegate.UpdatingHolder, data: Any) {
		// Both casts throw ClassCastException if they get another type. The predicate passed to
		// the superclass accepts only PredictionStatus items.
		with(holder as WinnerPredictorHeaderHolder) {
			with(data as PredictionStatus) {
				// Only VotingAvailable gets the voting title. VotingInProgress falls to the else
				// branch, so it shows the results title while still getting the voting note below.
				titleTV.text = when (data) {
					is PredictionStatus.VotingAvailable -> holder.getString(R.string.game_info_predictor_voting_title)
					else -> holder.getString(R.string.game_info_predictor_results_title)
				}
				// VotingAvailable and VotingInProgress share the voting note. The when covers every
				// PredictionStatus subtype, so a new subtype needs its own branch here.
				messageTV.text = when (data) {
					is PredictionStatus.VotingAvailable -> holder.getString(R.string.game_info_predictor_voting_note)
					is PredictionStatus.VotingInProgress -> holder.getString(R.string.game_info_predictor_voting_note)
					is PredictionStatus.VotedCorrect -> holder.getString(R.string.game_info_predictor_results_voted_correct)
					is PredictionStatus.VotedWrong -> holder.getString(R.string.game_info_predictor_results_voted_wrong)
					is PredictionStatus.NotVoted -> holder.getString(R.string.game_info_predictor_results_not_voted)
					is PredictionStatus.Draw -> holder.getString(R.string.game_info_predictor_results_voted_draw)
				}
			}
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = WinnerPredictorHeaderHolder(parent.inflateChildView(R.layout.delegate_game_info_predict_the_winner_header))

	class WinnerPredictorHeaderHolder(view: View) : UpdatingDataRecyclerDelegate.UpdatingHolder(view) {
		val titleTV: TextView = view.predict_winner_title
		val messageTV: TextView = view.predict_winner_message
	}
}
