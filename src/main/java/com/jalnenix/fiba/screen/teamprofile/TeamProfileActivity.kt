/*
 * Shows a team profile: a header with title, flag, rank and win/loss record, a favourite toggle,
 * and a tabbed pager of filters, driven by a presenter cast from screenPresenter.
 * createScreenComponent builds the configuration and the component, inject fills
 * viewPagerConfiguration, and bindViews then wires the views. The presenter pushes results back
 * through the render, show and select methods. The loading callbacks hide the header during a load
 * and show it again once data or an empty state arrives.
 */
package com.jalnenix.fiba.screen.teamprofile

import android.graphics.drawable.ColorDrawable
import android.os.Parcelable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.jalnenix.common.base.extensions.post
import com.google.android.material.tabs.TabLayout
import com.jalnenix.common.image.FrescoModelLoadingImageView
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder
import com.jalnenix.ffcommon.base.mvp.ViewPagerConfiguration
import com.jalnenix.fiba.R
import com.jalnenix.fiba.activity.FibaActivity
import com.jalnenix.fiba.extensions.formatRank
import com.jalnenix.fiba.extensions.setupToolbar
import com.jalnenix.fiba.fragment.FragmentTabPagerAdapter
import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.navigation.BottomNavigationLayout
import com.jalnenix.fiba.screen.teamprofile.teamfilter.TeamFilter
import com.jalnenix.fiba.view.loadingview.LoadingView
import com.jalnenix.fiba.view.loadingview.TabsLoadingView

import javax.inject.Inject

class TeamProfileActivity : FibaActivity(), TeamProfileContract.View {

    private val presenter: TeamProfileContract.Presenter?
        get() = screenPresenter as TeamProfileContract.Presenter?

    @Inject
    lateinit var viewPagerConfiguration: ViewPagerConfiguration

    /**
     * Looks the pager up on every access, and the cast fails unless the pager already holds a
     * FragmentTabPagerAdapter.
     */
    val adapter: FragmentTabPagerAdapter<TeamFilter>
        get() = findViewById<ViewPager>(R.id.view_pager).adapter as FragmentTabPagerAdapter<TeamFilter>

    override fun getContentLayout(): Int =
        com.fiba.wwc.R.layout.screen_team_profile

    override fun createScreenComponent(
        builder: ActivityComponentBuilder,
        savedInstanceState: Parcelable?
    ): TeamProfileComponent {
        // The URI branch takes the first path segment as the team id, matching
        // TeamProfileConfiguration.applyParams: a path of /123 gives teamId "123", and a path with
        // no segment gives "". The other branch falls back to an empty id, and both start on the
        // ROSTER filter.
        val configuration = prepareConfiguration(savedInstanceState, { uri ->
            TeamProfileConfiguration(teamId = uri.pathSegments.getOrElse(0) { "" }, selectedFilter = TeamFilter.ROSTER, teamName = null)
        }, {
            TeamProfileConfiguration(teamId = "", selectedFilter = TeamFilter.ROSTER, teamName = null)
        })
        return (builder as TeamProfileComponent.Builder).activityModule(
            TeamProfileModule(this, configuration)
        ).build()
    }

    override fun bindViews() {
        super.bindViews()
        setupToolbar()
        // The presenter getter yields null while screenPresenter is null, so clicks are ignored
        // then.
        findViewById<ImageView>(R.id.team_favorite_icon).setOnClickListener { presenter?.onFavoriteClicked() }
        // The pager is configured before the tab layout is attached, since setupWithViewPager
        // builds its tabs from the pager's adapter.
        viewPagerConfiguration.configure(findViewById<ViewPager>(R.id.view_pager))
        findViewById<TabLayout>(R.id.tab_layout).tabMode = TabLayout.MODE_SCROLLABLE
        findViewById<TabLayout>(R.id.tab_layout).setupWithViewPager(findViewById<ViewPager>(R.id.view_pager))
        // Pushes the no-data view down by the header height so its content sits below the profile
        // header, keeping its other paddings.
        val paddingTop = resources.getDimensionPixelSize(com.fiba.wwc.R.dimen.profile_header_height)
        val loadingNoData = findViewById<LinearLayout>(R.id.loading_no_data)
        loadingNoData.setPadding(loadingNoData.paddingLeft, paddingTop, loadingNoData.paddingRight, loadingNoData.paddingBottom)
        // The same screenPresenter goes to the bottom navigation, so it must also implement
        // BottomNavigationContract.Presenter or this cast throws.
        findViewById<BottomNavigationLayout>(R.id.bottom_navigation).setPresenter(screenPresenter as BottomNavigationContract.Presenter?)
    }

    override fun getLoadingViewDelegate(): LoadingView {
        val loadingView = super.getLoadingViewDelegate()
        return TabsLoadingView(loadingView, findViewById<TabLayout>(R.id.tab_layout), findViewById<FrameLayout>(R.id.view_pager_container))
    }

    override fun onLoading() {
        super.onLoading()
        showFullHeader(false)
    }

    override fun onLoaded() {
        super.onLoaded()
        showFullHeader(true)
    }

    override fun onNoData() {
        super.onNoData()
        showFullHeader(true)
    }

    override fun renderFavStatus(isFav: Boolean) {
        findViewById<ImageView>(R.id.team_favorite_icon).setImageResource(
            if (isFav) {
                com.fiba.wwc.R.drawable.toolbar_favorite_filled_icon
            } else {
                com.fiba.wwc.R.drawable.toolbar_favorite_empty_icon
            }
        )
    }

    override fun renderHeader(model: TeamProfileHeaderModel) {
        findViewById<TextView>(R.id.team_title).text = model.title
        findViewById<FrescoModelLoadingImageView>(R.id.team_logo).imageModelLoadingManager.load(model.flag)
        val teamRankText = findViewById<TextView>(R.id.team_rank_text)
        val rank = model.rank
        // INVISIBLE rather than GONE keeps the header layout in place when the rank label or rank
        // value is missing.
        if (rank == null) teamRankText.visibility = View.INVISIBLE
        else {
            teamRankText.text = rank
            teamRankText.visibility = View.VISIBLE
        }
        val teamRankValue = findViewById<TextView>(R.id.team_rank_value)
        // rankValue goes through toInt before formatRank, and a null value hides the view.
        val rankValue = model.rankValue?.toInt()
        if (rankValue != null) {
            teamRankValue.text = rankValue.formatRank(resources)
            teamRankValue.visibility = View.VISIBLE
        } else teamRankValue.visibility = View.INVISIBLE
        findViewById<TextView>(R.id.team_wl_value).text = model.winsLoses
    }

    override fun selectTab(filter: TeamFilter) {
        val position = adapter.getItemPosition(filter)
        if (position != PagerAdapter.POSITION_NONE) {
            // A filter the adapter does not hold gives POSITION_NONE and is ignored. getTabAt can
            // return null, hence the safe call inside the posted block.
            post({
                findViewById<TabLayout>(R.id.tab_layout).getTabAt(position)?.select()
            })
        }
    }

    override fun showFavTeamsLimitMessage(localizedString: String) =
        Toast.makeText(this, localizedString, Toast.LENGTH_SHORT).show()

    override fun showFilters(filters: List<TeamFilter>) {
        adapter.tabs = filters
    }

    /**
     * INVISIBLE keeps the header's space while it is hidden. The toolbar is transparent while the
     * full header shows and takes the solid toolbar colour otherwise.
     */
    private fun showFullHeader(show: Boolean) {
        findViewById<ImageView>(R.id.team_favorite_icon).visibility = if (show) View.VISIBLE else View.INVISIBLE
        findViewById<View>(R.id.team_header_background).visibility = if (show) View.VISIBLE else View.INVISIBLE
        findViewById<View>(com.fiba.wwc.R.id.team_header).visibility = if (show) View.VISIBLE else View.INVISIBLE
        findViewById<Toolbar>(R.id.toolbar).background = ColorDrawable(
            ResourcesCompat.getColor(resources, if (show) android.R.color.transparent else com.fiba.wwc.R.color.toolbar_background_color, null)
        )
    }

    /**
     * The safe call skips a null component. Injection fills viewPagerConfiguration, which
     * bindViews reads, and reading that lateinit field before injection throws
     * UninitializedPropertyAccessException.
     */
    override fun inject(component: Any) {
        (component as TeamProfileComponent?)?.injectMembers(this)
    }
}
