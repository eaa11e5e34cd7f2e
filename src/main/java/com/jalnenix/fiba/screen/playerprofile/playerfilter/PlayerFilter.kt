/*
 * Lists the two tabs of a player profile, stats and media. Each tab gives a title string resource,
 * a constant analytics suffix, and a fragment to show.
 */
package com.jalnenix.fiba.screen.playerprofile.playerfilter

import android.content.Context
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.fiba.wwc.R
import com.jalnenix.fiba.fragment.FragmentTab
import com.jalnenix.fiba.screen.medialist.allmedia.AllMediaFragment
import com.jalnenix.fiba.screen.statslist.StatsListFragment

enum class PlayerFilter : FragmentTab {
	STATS {
		override val titleRes: Int
			@StringRes
			get() = R.string.player_tab_stats

		// A fixed suffix per tab, so changing it changes the name this tab reports to analytics.
		override val analyticsPostfix: String
			get() = "Stats"

		override fun createFragment(context: Context): Fragment {
			// The fragment is built from its class name with null arguments, so no player id
			// reaches it through a bundle.
			return Fragment.instantiate(context, StatsListFragment::class.java.name, null)
		}
	},
	MEDIA {
		override val titleRes: Int
			@StringRes
			get() = R.string.player_tab_media

		override val analyticsPostfix: String
			get() = "Media"

		override fun createFragment(context: Context): Fragment {
			return Fragment.instantiate(context, AllMediaFragment::class.java.name, null)
		}
	};
}
