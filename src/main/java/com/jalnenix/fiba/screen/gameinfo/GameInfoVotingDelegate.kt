/*
 * Fills the predict-the-winner row of a recycler list from a GameInfoVoting item. The base
 * delegate gets a view id and a predicate that accepts only GameInfoVoting data.
 * onCreateViewHolder inflates the layout into a GameInfoVotingHolder, and bindHolder fills that
 * holder. What is shown follows from votingAvailable(), predictionInProgress() and userVote on the
 * item. Vote taps send HOME_WIN or AWAY_WIN to voteClickListener. Share taps build a
 * GamePredictionSharingInfo, turn it into a Shareable through messageProvider and pass it to
 * shareClickListener.
 */
package com.jalnenix.fiba.screen.gameinfo

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fiba.wwc.R
import com.jalnenix.fiba.extensions.getAwayTeam
import com.jalnenix.fiba.extensions.getHomeTeam
import com.jalnenix.fiba.extensions.toPercentString
import com.jalnenix.common.base.extensions.inflateChildView
import com.jalnenix.common.image.FrescoModelLoadingImageView
import com.jalnenix.common.social.sharing.Shareable
import com.jalnenix.fiba.delegates.UpdatingDataRecyclerDelegate
import com.jalnenix.fiba.ext.formatWithSpan
import com.jalnenix.fiba.ext.withFont
import com.jalnenix.fiba.voting.Outcome

class GameInfoVotingDelegate(val voteClickListener: (Outcome) -> Unit,
                             val shareClickListener: (Shareable) -> Unit,
                             val messageProvider: GamePredictorSharingMessageProvider) : UpdatingDataRecyclerDelegate(
        R.id.delegate_game_info_voting, { _, data -> data is GameInfoVoting }) {


    // Both casts are unchecked, so this relies on the base class pairing holders made by
    // onCreateViewHolder with data that passed the predicate; any other pairing throws
    // ClassCastException. Every view and listener is set on each bind, so a recycled holder keeps
    // no state from an earlier item.
    override fun bindHolder(holder: UpdatingHolder, data: Any) {
        (holder as GameInfoVotingHolder).let { viewHolder ->
            (data as GameInfoVoting).let { item ->
                item.sponsorLogo?.let {
                    viewHolder.sponsorLogoLIV.visibility = View.VISIBLE
                    viewHolder.sponsorLogoLIV.imageModelLoadingManager.load(it)
                } ?: run {
                    // GONE rather than INVISIBLE, so the layout gives up the sponsor slot when
                    // there is no logo.
                    viewHolder.sponsorLogoLIV.visibility = View.GONE
                }
                viewHolder.homeTeamLogoLIV.imageModelLoadingManager.load(item.game.getHomeTeam()?.logo)
                viewHolder.awayTeamLogoLIV.imageModelLoadingManager.load(item.game.getAwayTeam()?.logo)
                // The vote buttons are INVISIBLE, not GONE, and keep their space. The share button
                // below is their mirror: it shows only once voting is no longer available.
                viewHolder.homeTeamVoteBtn.visibility = if (item.votingAvailable()) View.VISIBLE else View.INVISIBLE
                viewHolder.homeTeamVoteBtn.setOnClickListener { voteClickListener(Outcome.HOME_WIN) }
                // A button stays tappable until a prediction is in progress; it is then disabled,
                // which blocks a second vote while the first is pending.
                viewHolder.homeTeamVoteBtn.isEnabled = !item.predictionInProgress()
                viewHolder.awayTeamVoteBtn.visibility = if (item.votingAvailable()) View.VISIBLE else View.INVISIBLE
                viewHolder.awayTeamVoteBtn.setOnClickListener { voteClickListener(Outcome.AWAY_WIN) }
                viewHolder.awayTeamVoteBtn.isEnabled = !item.predictionInProgress()
                viewHolder.shareBtn.visibility = if (item.votingAvailable()) View.INVISIBLE else View.VISIBLE
                viewHolder.shareBtn.setOnClickListener {
                    // Names are read at tap time from the captured item. If either team is
                    // missing, the tap does nothing.
                    val homeTeamName = item.game.getHomeTeam()?.name
                    val awayTeamName = item.game.getAwayTeam()?.name
                    if (homeTeamName != null && awayTeamName != null) {
                        shareClickListener(messageProvider.createMessage(GamePredictionSharingInfo(item.predictionStatus,
                                                                                                   item.userVote,
                                                                                                   homeTeamName,
                                                                                                   awayTeamName,
                                                                                                   item.votingResult,
                                                                                                   item.result)))
                    }
                }

                // Abbreviations are shown alone while voting is open. Once it closes, each gets
                // its score as a bold percent; a null score leaves the abbreviation as it is.
                var homeTeamName: CharSequence? = item.game.getHomeTeam()?.abbreviation
                var awayTeamName: CharSequence? = item.game.getAwayTeam()?.abbreviation
                if (!item.votingAvailable()) {
                    homeTeamName = homeTeamName.appendPercent(viewHolder.itemView.context, item.homeTeamScore)
                    awayTeamName = awayTeamName.appendPercent(viewHolder.itemView.context, item.awayTeamScore)
                }
                viewHolder.homeTeamNameAndResultTV.text = homeTeamName
                viewHolder.awayTeamNameAndResultTV.text = awayTeamName

                // Once voting is closed, the tint covers the team the user did not pick: an
                // AWAY_WIN vote tints home, and a HOME_WIN vote tints away. With no vote, neither
                // tint shows.
                viewHolder.homeTeamResultTintView.visibility = if (!item.votingAvailable() && item.userVote == Outcome.AWAY_WIN)
                    View.VISIBLE
                else
                    View.INVISIBLE
                viewHolder.awayTeamResultTintView.visibility = if (!item.votingAvailable() && item.userVote == Outcome.HOME_WIN)
                    View.VISIBLE
                else
                    View.INVISIBLE
                // Marks the team the user picked, whether or not voting is open. It is GONE while
                // the prediction is in progress, so the mark appears only after the vote has
                // settled.
                viewHolder.homeTeamResultVoteIndicatorView.visibility = if (item.userVote == Outcome.HOME_WIN && !item.predictionInProgress())
                    View.VISIBLE
                else
                    View.GONE
                viewHolder.awayTeamResultVoteIndicatorView.visibility = if (item.userVote == Outcome.AWAY_WIN && !item.predictionInProgress())
                    View.VISIBLE
                else
                    View.GONE
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return GameInfoVotingHolder(parent.inflateChildView(R.layout.delegate_predict_the_winner))
    }

    // Looks up all views once, when the holder is created. Each id must exist in
    // delegate_predict_the_winner, or the non-null cast throws on creation.
    class GameInfoVotingHolder(view: View) : UpdatingHolder(view) {

        val sponsorLogoLIV = view.findViewById(R.id.predict_winner_sponsor) as FrescoModelLoadingImageView
        val homeTeamLogoLIV = view.findViewById(R.id.predict_winner_home_logo) as FrescoModelLoadingImageView
        val awayTeamLogoLIV = view.findViewById(R.id.predict_winner_away_logo) as FrescoModelLoadingImageView
        val homeTeamNameAndResultTV = view.findViewById(R.id.predict_winner_home_name) as TextView
        val awayTeamNameAndResultTV = view.findViewById(R.id.predict_winner_away_name) as TextView
        val homeTeamVoteBtn = view.findViewById(R.id.predict_winner_home_predict_button) as Button
        val awayTeamVoteBtn = view.findViewById(R.id.predict_winner_away_predict_button) as Button
        val homeTeamResultVoteIndicatorView: View = view.findViewById(R.id.predict_winner_home_result_predicted_indicator) as ImageView
        val awayTeamResultVoteIndicatorView: View = view.findViewById(R.id.predict_winner_away_result_predicted_indicator) as ImageView
        val homeTeamResultTintView = view.findViewById(R.id.predict_winner_home_logo_result_home_background) as View
        val awayTeamResultTintView = view.findViewById(R.id.predict_winner_home_logo_result_away_background) as View
        val shareBtn = view.findViewById(R.id.predict_winner_share_button) as Button
    }

    // Formats the text together with the bold percent value; keeps the text unchanged when there is no percent.
    fun CharSequence?.appendPercent(context: Context, percent: Float?): CharSequence? {
        // The percent is turned into a string and set in bold roboto_bold. It is then placed with
        // the receiver into the game_predictor_vote_format template; a null receiver goes in as an
        // empty string.
        return percent?.let { it.toPercentString() }?.let {
            formatWithSpan(context.getText(R.string.game_predictor_vote_format), this ?: "", it.withFont(R.font.roboto_bold, context))
        } ?: this
    }
}
