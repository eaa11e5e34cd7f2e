/*
 * Shows a header for one game, choosing a post-game, pre-game or live layout from the game's
 * runtime class and filling its team logos, scores, group label, date or live info. updateLayout
 * is meant to be called repeatedly. Across calls, gameType remembers the last rendered type so
 * that the single inflated child can be reused instead of rebuilt. When a new layout is needed,
 * every child is removed before inflating, so the header holds at most one layout.
 */
package com.jalnenix.fiba.screen.gamecentre

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.fiba.wwc.R
import com.jalnenix.fiba.R as FibaR
import com.jalnenix.fiba.delegates.fixture.GameWithFavorableTeams
import com.jalnenix.fiba.extensions.getFormattedDate
import com.jalnenix.fiba.extensions.getGroupLabel
import com.jalnenix.fiba.view.fixture.LiveGameInfoView
import com.jalnenix.fiba.view.fixture.PreGameInfoView
import com.jalnenix.fiba.view.fixture.TeamLogoView

import io.swagger.client.model.LiveGame
import io.swagger.client.model.PostGame
import io.swagger.client.model.PreGame

class GameCenterHeaderView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    /**
     * Null until the first updateLayout call finishes, so the first call always inflates a fresh
     * layout.
     */
    private var gameType: String? = null
    /**
     * Each color is read from resources once, on first access, and then reused for every later
     * update.
     */
    private val primaryTextColor by lazy { ResourcesCompat.getColor(resources, R.color.header_game_centre_text_primary_color, null) }
    private val liveInfoTextColor by lazy { ResourcesCompat.getColor(resources, R.color.live_game_info_header_color, null) }
    private val liveInfoLiveLabelTextColor by lazy { ResourcesCompat.getColor(resources, R.color.live_game_info_header_live_label_text_color, null) }

    fun updateLayout(gameWithFavorableTeams: GameWithFavorableTeams) {
        // The inflated header is reused only while the game type stays the same
        var childView = gameType?.let { if (it == gameWithFavorableTeams.game.gameType) getChildAt(0) else null }

        // Clearing the old layout keeps getChildAt(0) pointing at the header that matches the
        // current game type on the next call.
        if (childView == null) {
            removeAllViews()
        }
        // If the game is none of the three handled classes, nothing is inflated, so a call that
        // cleared the views leaves the header empty.
        when (val game = gameWithFavorableTeams.game) {
            is PostGame -> {
                if (childView == null) {
                    // Passing this with attachToRoot true adds the inflated layout directly as
                    // this view's child.
                    LayoutInflater.from(context).inflate(R.layout.part_fixture_post_header, this, true)
                }
                // In the post-game layout every field is rewritten on each call, whether the
                // layout was just inflated or reused.
                findViewById<TeamLogoView>(FibaR.id.post_fixture_team_home).apply {
                    setTeam(game.home.team)
                    setTextColor(primaryTextColor)
                }
                findViewById<TextView>(FibaR.id.post_fixture_score_home).apply {
                    text = game.home.score.toString()
                }
                findViewById<TeamLogoView>(FibaR.id.post_fixture_team_away).apply {
                    setTeam(game.away.team, null)
                    setTextColor(primaryTextColor)
                }
                findViewById<TextView>(FibaR.id.post_fixture_score_away).apply {
                    text = game.away.score.toString()
                }
                findViewById<TextView>(FibaR.id.post_fixture_group).apply {
                    text = game.getGroupLabel(context)
                }
                findViewById<TeamLogoView>(FibaR.id.post_fixture_team_home).apply {
                   setFavorite(gameWithFavorableTeams.homeTeamFav)
                }

                findViewById<TeamLogoView>(FibaR.id.post_fixture_team_away).apply {
                    setFavorite(gameWithFavorableTeams.awayTeamFav)
                }
                findViewById<TextView>(FibaR.id.post_fixture_date).apply {
                    text = game.getFormattedDate(context)
                }
            }
            is PreGame -> {
                if (childView == null) {
                    LayoutInflater.from(context).inflate(R.layout.part_fixture_pre_header, this, true)
                }
                // The pre-game layout passes each side's seeded value along with its team.
                findViewById<TeamLogoView>(FibaR.id.pre_fixture_team_home).apply {
                    setTeam(game.home.team, game.home.seeded)
                    setTextColor(primaryTextColor)
                }
                findViewById<TeamLogoView>(FibaR.id.pre_fixture_team_away).apply {
                    setTeam(game.away.team, game.away.seeded)
                    setTextColor(primaryTextColor)
                }
                findViewById<PreGameInfoView>(FibaR.id.pre_fixture_pre_game_info).apply {
                    // showDate is true here, so the date is part of the pre-game info, and the
                    // layout has no separate date view.
                    setGame(game, showDate = true)
                    setTextColor(primaryTextColor)
                }
                findViewById<TextView>(FibaR.id.pre_fixture_group).apply {
                    text = game.getGroupLabel(context)
                }
                findViewById<TeamLogoView>(FibaR.id.pre_fixture_team_home).apply {
                    setFavorite(gameWithFavorableTeams.homeTeamFav)
                }

                findViewById<TeamLogoView>(FibaR.id.pre_fixture_team_away).apply {
                    setFavorite(gameWithFavorableTeams.awayTeamFav)
                }
            }
            is LiveGame -> {
                // Teams and the group label are set only when the live layout is freshly inflated.
                // On reuse they keep those earlier values, and only favorites, live info and
                // scores are refreshed.
                if (childView == null) {
                    LayoutInflater.from(context).inflate(R.layout.part_fixture_live_header, this, true)

                    findViewById<TeamLogoView>(FibaR.id.live_fixture_team_home).apply {
                        setTeam(game.home.team)
                        setTextColor(primaryTextColor)
                    }
                    findViewById<TeamLogoView>(FibaR.id.live_fixture_team_away).apply {
                        setTeam(game.away.team, null)
                        setTextColor(primaryTextColor)
                    }
                    findViewById<TextView>(FibaR.id.live_fixture_group).apply {
                        text = game.getGroupLabel(context)
                    }
                }
                findViewById<TeamLogoView>(FibaR.id.live_fixture_team_home).apply {
                    setFavorite(gameWithFavorableTeams.homeTeamFav)
                }

                findViewById<TeamLogoView>(FibaR.id.live_fixture_team_away).apply {
                    setFavorite(gameWithFavorableTeams.awayTeamFav)
                }
                findViewById<LiveGameInfoView>(FibaR.id.live_fixture_live_game_info).apply {
                    setGame(game)
                    setInfoColor(liveInfoTextColor)
                    setLiveLabelColor(liveInfoLiveLabelTextColor)
                    // Unlike the cached colors above, the live indicator color is resolved again
                    // on every call.
                    setLiveLabelBackgroundColor(ResourcesCompat.getColor(resources, R.color.liveIndicator, null))
                }
                findViewById<TextView>(FibaR.id.live_fixture_score_home).apply {
                    text = game.home.score.toString()
                }
                findViewById<TextView>(FibaR.id.live_fixture_score_away).apply {
                    text = game.away.score.toString()
                }
                // A null aggregate leaves the text view untouched: it keeps the previous value on
                // reuse, or the layout's default after a fresh inflate. A non-null value is
                // converted with toInt before formatting.
                gameWithFavorableTeams.homeAggrScore?.toInt()?.let {
                    findViewById<TextView>(FibaR.id.live_fixture_home_aggregated_score).apply {
                        text = resources.getString(R.string.agg_score_format, it.toString())
                    }
                }
                gameWithFavorableTeams.awayAggrScore?.toInt()?.let {
                    findViewById<TextView>(FibaR.id.live_fixture_away_aggregated_score).apply {
                        text = resources.getString(R.string.agg_score_format, it.toString())
                    }
                }
            }
        }
        // The type is recorded only after rendering, so the next call compares against what is
        // actually on screen.
        gameType = gameWithFavorableTeams.game.gameType
    }
}
