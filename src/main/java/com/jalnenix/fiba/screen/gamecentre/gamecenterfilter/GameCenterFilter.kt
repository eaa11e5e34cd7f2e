/*
 * Lists the tabs of the game centre screen as enum constants. Each constant implements FragmentTab
 * with a title string resource, a factory for its page fragment and a name suffix for analytics.
 * Declaration order sets each constant's ordinal. The pager adapter uses that ordinal for both tab
 * order and item ids, so reordering or inserting constants changes tab positions and ids.
 */
package com.jalnenix.fiba.screen.gamecentre.gamecenterfilter

import android.content.Context
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.fiba.wwc.R
import com.jalnenix.fiba.fragment.FragmentTab
import com.jalnenix.fiba.screen.boxscore.BoxScoreFragment
import com.jalnenix.fiba.screen.gameinfo.GameInfoFragment
import com.jalnenix.fiba.screen.gamestats.GameStatsFragment
import com.jalnenix.fiba.screen.medialist.allmedia.AllMediaFragment
import com.jalnenix.fiba.screen.medialist.video.VideoListFragment
import com.jalnenix.fiba.screen.playbyplay.PlayByPlayFragment
import com.jalnenix.fiba.screen.social.fragment.SocialFragment

/**
 * Each constant builds its fragment with Fragment.instantiate from the class name, so those
 * fragment classes need a public no-argument constructor and receive no arguments here.
 */
enum class GameCenterFilter : FragmentTab {

    /**
     * First constant, ordinal 0, so it is the first page of the pager.
     */
    INFO {
        override val titleRes: Int
            @StringRes get() = R.string.game_tabs_info

        override fun createFragment(context: Context): Fragment {
            return Fragment.instantiate(context, GameInfoFragment::class.java.name)
        }

        // The analytics suffix is fixed English text rather than a string resource, so it stays
        // the same whatever the device language.
        override val analyticsPostfix: String get() = "Game Info"
    },

    PLAY_BY_PLAY {
        override val titleRes: Int
            @StringRes get() = R.string.game_tabs_play_by_play

        override fun createFragment(context: Context): Fragment {
            return Fragment.instantiate(context, PlayByPlayFragment::class.java.name)
        }

        override val analyticsPostfix: String get() = "Play by Play"
    },

    STATS {
        override val titleRes: Int
            @StringRes get() = R.string.game_tabs_stats

        override fun createFragment(context: Context): Fragment {
            return Fragment.instantiate(context, GameStatsFragment::class.java.name)
        }

        override val analyticsPostfix: String get() = "Stats"
    },

    BOX_SCORES {
        override val titleRes: Int
            @StringRes get() = R.string.game_tabs_box_scores

        override fun createFragment(context: Context): Fragment {
            return Fragment.instantiate(context, BoxScoreFragment::class.java.name)
        }

        override val analyticsPostfix: String get() = "Box Score"
    },

    VIDEOS {
        override val titleRes: Int
            @StringRes get() = R.string.game_tabs_videos

        override fun createFragment(context: Context): Fragment {
            return Fragment.instantiate(context, VideoListFragment::class.java.name)
        }

        override val analyticsPostfix: String get() = "Videos"
    },

    /**
     * MEDIA uses AllMediaFragment while VIDEOS uses VideoListFragment, so the two tabs show
     * different lists.
     */
    MEDIA {
        override val titleRes: Int
            @StringRes get() = R.string.game_tabs_media

        override fun createFragment(context: Context): Fragment {
            return Fragment.instantiate(context, AllMediaFragment::class.java.name)
        }

        override val analyticsPostfix: String get() = "Media"
    },

    SOCIAL {
        override val titleRes: Int
            @StringRes get() = R.string.game_tabs_social

        override fun createFragment(context: Context): Fragment {
            return Fragment.instantiate(context, SocialFragment::class.java.name)
        }

        override val analyticsPostfix: String get() = "Social"
    };

}
