/*
 * Runs the game centre screen: a scrollable tab bar over a view pager, a header with share and
 * notification buttons, and bottom navigation, all driven by a presenter. createScreenComponent
 * builds the injection graph from a configuration made by prepareConfiguration, inject fills the
 * fields, and bindViews then wires the views to the presenter. Loading, empty and error states
 * hide the full header. onLoaded reveals the content and header. Refresh results only stop the
 * refresh indicator, with a toast on failure.
 */
package com.jalnenix.fiba.screen.gamecentre

import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.os.Parcelable
import android.view.View
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager.widget.PagerAdapter
import com.fiba.wwc.R
import com.google.android.material.tabs.TabLayout
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder
import com.jalnenix.ffcommon.base.mvp.ViewPagerConfiguration
import com.jalnenix.ffcommon.base.swipe_to_refresh.DefaultSwipeToRefreshController
import com.jalnenix.ffcommon.base.swipe_to_refresh.SwipeToRefreshController
import com.jalnenix.fiba.activity.FibaActivity
import com.jalnenix.fiba.delegates.fixture.GameWithFavorableTeams
import com.jalnenix.fiba.extensions.getLabel
import com.jalnenix.fiba.extensions.setupToolbar
import com.jalnenix.fiba.fragment.FragmentTabPagerAdapter
import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.screen.gamecentre.gamecenterfilter.GameCenterFilter
import com.jalnenix.fiba.view.loadingview.LoadingView
import com.jalnenix.fiba.view.loadingview.TabsLoadingView
import kotlinx.android.synthetic.main.screen_game_centre.*
import javax.inject.Inject

class GameCentreActivity : FibaActivity(), GameCentreContract.View {

	@Inject
	internal lateinit var viewPagerConfiguration: ViewPagerConfiguration

	/**
	 * Set in bindViews; until then the null-safe calls in the state callbacks do nothing.
	 */
	private var swipeToRefresh: SwipeToRefreshController? = null

	/**
	 * Wraps the parent's loading view together with the tab bar and pager container.
	 */
	override fun getLoadingViewDelegate(): LoadingView = TabsLoadingView(
			loadingViewDelegate = super.getLoadingViewDelegate(),
			tabLayout = tab_layout,
			viewPager = view_pager_container)

	override fun createScreenComponent(componentBuilder: ActivityComponentBuilder, savedInstanceState: Parcelable?): Any {
		// The lambda maps a Uri to a configuration: its first path segment, or an empty string
		// when there is none, plus the "title" query parameter, which may be null. For a path of
		// /abc?title=Final this gives "abc" and "Final". A builder of another type throws
		// ClassCastException.
		return (componentBuilder as GameCentreComponent.Builder)
				.activityModule(GameCentreModule(this, prepareConfiguration(savedInstanceState, { GameCenterConfiguration(it.pathSegments.getOrElse(0) { "" }, it.getQueryParameter("title")) })))
				.build()
	}

	/**
	 * A null component skips injection; a component of another type throws.
	 */
	override fun inject(screenComponent: Any) {
		(screenComponent as GameCentreComponent?)?.injectMembers(this)
	}

	override fun getContentLayout(): Int = R.layout.screen_game_centre

	override fun bindViews() {
		super.bindViews()

		setupToolbar()

		// Content stays hidden until onLoaded makes it visible.
		screen_content.visibility = View.INVISIBLE

		swipe_refresh_layout.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimary)
		val controller = DefaultSwipeToRefreshController(swipe_refresh_layout)
		// Each swipe request calls the presenter's refresh; a null presenter ignores it.
		controller.refreshRequestSubject.asObservable().subscribe { (screenPresenter as GameCentreContract.Presenter?)?.refresh() }
		swipeToRefresh = controller

		// tab_layout builds its tabs from the pager's adapter, so the pager is configured first.
		viewPagerConfiguration.configure(view_pager)

		tab_layout.setupWithViewPager(view_pager)
		tab_layout.tabMode = TabLayout.MODE_SCROLLABLE

		action_share.setOnClickListener {
			(screenPresenter as GameCentreContract.Presenter?)?.let {

				// Remembers whether the cache was already on, so only a cache this handler enabled
				// is switched off again.
				var isEnabled = toolbar_container.isDrawingCacheEnabled
				if (!isEnabled) {
					toolbar_container.isDrawingCacheEnabled = true
				}

				// Crops the header's rectangle out of the toolbar container's cached drawing. The
				// header's x and y are its position within its parent. They serve here as
				// coordinates into the cache. createBitmap throws if the rectangle falls outside
				// the source.
				val bitmap = Bitmap.createBitmap(toolbar_container.drawingCache, header_container.x.toInt(), header_container.y.toInt(), header_container.width, header_container.height)
				it.onShareClick(bitmap)

				if (!isEnabled) {
					toolbar_container.isDrawingCacheEnabled = false
				}
			}
		}

		action_notification.setOnClickListener {
			(screenPresenter as GameCentreContract.Presenter?)?.onNotificationClicked()
		}

		// Connect bottom navigation
		bottom_navigation.setPresenter(screenPresenter as BottomNavigationContract.Presenter?)
	}

	/**
	 * Loading, no-data and error states all hide the header buttons and background and give the
	 * toolbar its solid colour.
	 */
	override fun onLoading() {
		super.onLoading()
		showFullHeader(false)
	}

	override fun onNoData() {
		super.onNoData()
		showFullHeader(false)
	}

	override fun onError() {
		super.onError()
		showFullHeader(false)
		// After an error the user can no longer pull to refresh.
		swipeToRefresh?.disableSwipeToRefresh(null)
	}

	/**
	 * The content becomes visible before the base class handles the loaded state.
	 */
	override fun onLoaded() {
		screen_content.visibility = View.VISIBLE
		showFullHeader(true)
		super.onLoaded()
	}

	override fun setScreenTitle(title: String) {
		toolbar_title.text = title
	}

	/**
	 * A finished refresh only stops the spinner; the data views are left as they are.
	 */
	override fun onUpdated() {
		swipeToRefresh?.hideRefreshIndicator(null)
	}

	override fun onUpdateError() {
		swipeToRefresh?.hideRefreshIndicator(null)
		Toast.makeText(this, R.string.error_data, Toast.LENGTH_SHORT).show()
	}

	override fun showNotificationIcon(enabled: Boolean) {
		// The icon becomes visible in either case; enabled only picks which image it shows. A
		// later showFullHeader(false) hides it again.
		action_notification.visibility = View.VISIBLE
		action_notification.setImageResource(if (enabled) R.drawable.notifications_icon else R.drawable.notifications_off_icon)
	}

	override fun showHeader(game: GameWithFavorableTeams) {
		// Overwrites any title given by setScreenTitle with the game phase label. The transparent
		// toolbar lets the header background show through.
		toolbar_title.text = game.game.phase.getLabel(resources)

		toolbar.background = ColorDrawable(ResourcesCompat.getColor(resources, android.R.color.transparent, null))

		game_center_header_background.visibility = View.VISIBLE
		header_container.updateLayout(game)
	}

	override fun selectTab(selectedFilter: GameCenterFilter) {
		// The adapter must be a FragmentTabPagerAdapter of GameCenterFilter, or this cast throws.
		val pagerAdapter = view_pager.adapter as FragmentTabPagerAdapter<GameCenterFilter>
		val position = pagerAdapter.getItemPosition(selectedFilter)
		// An unknown filter gives POSITION_NONE and leaves the tabs unchanged. A tab already
		// selected is not selected again.
		if (position != PagerAdapter.POSITION_NONE) {
			tab_layout.getTabAt(position)?.run {
				if (!isSelected) {
					select()
				}
			}
		}
	}

	/**
	 * INVISIBLE, not GONE, keeps the header's space in the layout, so the toolbar layout does not
	 * jump between states. The toolbar is transparent when the header shows and uses
	 * toolbar_background_color otherwise.
	 */
	fun showFullHeader(show: Boolean) {
		action_share.visibility = if (show) View.VISIBLE else View.INVISIBLE
		action_notification.visibility = if (show) View.VISIBLE else View.INVISIBLE
		game_center_header_background.visibility = if (show) View.VISIBLE else View.INVISIBLE
		header_container.visibility = if (show) View.VISIBLE else View.INVISIBLE

		toolbar.background = ColorDrawable(ResourcesCompat.getColor(resources, if (show) android.R.color.transparent else R.color.toolbar_background_color, null))
	}
}
