/*
 * Contracts for the stats list screen: an interactor streams item lists, the view displays each
 * list, and a formatter builds a title from event and season.
 */
package com.jalnenix.fiba.screen.statslist

import com.jalnenix.ffcommon.base.mvp.ScreenView
import rx.Observable

interface StatsListContract {
	interface View : ScreenView {
		fun showList(feed: List<Any>): Unit?
	}

	interface StatsListInteractor {
		fun observeFeed(): Observable<List<Any>>
	}

	interface StatsTitleFormatter {
		fun format(event: String, season: Int): String
	}
}
