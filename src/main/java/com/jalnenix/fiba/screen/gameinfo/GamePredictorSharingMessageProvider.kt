/*
 * Turns a GamePredictionSharingInfo into the Shareable used by the share button. createMessage
 * wraps the info in an anonymous Shareable, and its text is picked by prediction status. Each
 * branch fills a string resource with team names or a vote share, followed by the hashtag and the
 * app download url.
 */
package com.jalnenix.fiba.screen.gameinfo

import android.content.res.Resources
import android.graphics.Bitmap
import android.net.Uri

import com.fiba.wwc.R
import com.jalnenix.fiba.extensions.toPercentString
import com.jalnenix.common.social.sharing.Shareable

import io.swagger.client.model.Bootstrap

class GamePredictorSharingMessageProvider(val resources: Resources,
                                          bootstrap: Bootstrap) {

    /**
     * Both values are fixed when the provider is built; a changed bootstrap needs a new provider.
     */
    val hashtag = resources.getString(R.string.sharing_hashtag)
    val appUrl = bootstrap.downloadAppUrl

    fun createMessage(info: GamePredictionSharingInfo): Shareable = object : Shareable {

        // The text is rebuilt on every call from the captured info. The when has no else branch,
        // so each new PredictionStatus subtype needs a branch here. The VotingAvailable,
        // VotingInProgress, VotedCorrect and Draw branches read winPrediction and losePrediction,
        // which throw if the user made no prediction.
        override fun getText(): String {
            return when (info.status) {
                is PredictionStatus.VotingAvailable -> resources.getString(R.string.game_info_predictor_results_share_message_voting_format,
                                                                           info.winPrediction,
                                                                           info.losePrediction,
                                                                           hashtag,
                                                                           appUrl)
                is PredictionStatus.VotingInProgress -> resources.getString(R.string.game_info_predictor_results_share_message_voting_format,
                                                                            info.winPrediction,
                                                                            info.losePrediction,
                                                                            hashtag,
                                                                            appUrl)
                is PredictionStatus.VotedCorrect -> resources.getString(R.string.game_info_predictor_results_share_message_correct_format,
                                                                        info.winPrediction,
                                                                        info.losePrediction,
                                                                        hashtag,
                                                                        appUrl)
                is PredictionStatus.VotedWrong -> resources.getString(R.string.game_info_predictor_results_share_message_wrong_format,
                                                                      info.winnersPart.toPercentString(),
                                                                      info.winner,
                                                                      info.looser,
                                                                      hashtag,
                                                                      appUrl)
                is PredictionStatus.NotVoted -> {
                    // winner and looser come only from a home or away result, so a drawn game
                    // needs its own format.
                    if (!info.status.drawInGame) {
                        resources.getString(R.string.game_info_predictor_results_share_message_not_voted_format,
                                            info.winnersPart.toPercentString(),
                                            info.winner,
                                            info.looser,
                                            hashtag,
                                            appUrl)
                    } else {
                        // Uses the home share of votes and both team names; the share is null when
                        // there is no votingResult.
                        resources.getString(R.string.game_info_predictor_results_share_message_draw_not_voted_format,
                                            info.votingResult?.home?.let { it.toFloat().toPercentString() },
                                            info.homeTeamName,
                                            info.awayTeamName,
                                            hashtag,
                                            appUrl)
                    }
                }
                is PredictionStatus.Draw -> resources.getString(R.string.game_info_predictor_results_share_message_draw_format,
                                                                info.winPrediction,
                                                                info.losePrediction,
                                                                hashtag,
                                                                appUrl)
            }
        }

        // With no url or image, the share carries only the text and, as the dialog title, the app
        // name.
        override fun getUrl(): String? = null

        override fun getDialogTitle(): String = resources.getString(R.string.app_name)

        override fun getImage(): Bitmap? = null

        override fun getImageUri(): Uri? = null
    }
}
