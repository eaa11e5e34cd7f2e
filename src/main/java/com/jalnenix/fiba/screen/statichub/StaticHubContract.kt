/*
 * Declares the parts of the static hub screen: a parcelable configuration that becomes a link
 * path, a presenter for card actions, a view for cards and a title, and an interactor that loads a
 * hub by name.
 */
package com.jalnenix.fiba.screen.statichub

import android.net.Uri
import android.os.Parcelable

import com.jalnenix.ffcommon.base.mvp.MvpPresenter
import com.jalnenix.ffcommon.base.mvp.application.RootView
import com.jalnenix.fiba.screen.configuration.FibaConfiguration

import io.swagger.client.model.StaticCard
import io.swagger.client.model.StaticCardAction
import io.swagger.client.model.StaticHub

import rx.Single

interface StaticHubContract {

	interface Configuration: FibaConfiguration, Parcelable {
		val hubName: String
		val analyticsName: String?

		override val authority: String
			get() = "statichub"

		/**
		 * Hub "about" with analytics "faq" appends the path segment about and the query
		 * analytics=faq; with no analytics name only the segment is added.
		 */
		override fun applyParams(builder: Uri.Builder): Uri.Builder = builder.appendPath(hubName)
			.apply { analyticsName?.let { appendQueryParameter("analytics", it) } }
	}

	interface Presenter: MvpPresenter<View> {
		fun onAction(action: StaticCardAction)
	}

	interface View: RootView {
		fun setCards(cards: List<StaticCard>)
		fun setTitle(title: String)
	}

	interface LoadingInteractor {
		fun load(hubName: String): Single<StaticHub>
	}
}
