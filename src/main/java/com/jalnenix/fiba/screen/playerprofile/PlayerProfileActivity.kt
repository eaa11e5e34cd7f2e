/*
 * Shows a player's profile: a header with photo, shirt number, names, team flag, age, height and
 * position, a favourite toggle, and a pager of PlayerFilter tabs. The presenter drives the screen
 * through the PlayerProfileContract.View callbacks: renderHeader, renderFavStatus, showFilters and
 * then selectTab. bindViews wires the toolbar, pager and tab strip, and hands the presenter to the
 * favourite icon and the bottom navigation. The loading callbacks hide or reveal the header and
 * switch the toolbar between a solid and a transparent background.
 */
package com.jalnenix.fiba.screen.playerprofile

import android.graphics.drawable.ColorDrawable
import android.os.Parcelable
import android.text.format.DateUtils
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
import com.facebook.drawee.drawable.ScalingUtils
import com.google.android.material.tabs.TabLayout
import com.jalnenix.common.base.extensions.post
import com.jalnenix.common.image.FrescoModelLoadingImageView
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder
import com.jalnenix.ffcommon.base.mvp.ViewPagerConfiguration
import com.jalnenix.fiba.R
import com.jalnenix.fiba.activity.FibaActivity
import com.jalnenix.fiba.extensions.setupToolbar
import com.jalnenix.fiba.extensions.toCalendarDay
import com.jalnenix.fiba.fragment.FragmentTabPagerAdapter
import com.jalnenix.fiba.navigation.BottomNavigationLayout
import com.jalnenix.fiba.screen.playerprofile.playerfilter.PlayerFilter
import com.jalnenix.fiba.view.loadingview.LoadingView
import com.jalnenix.fiba.view.loadingview.TabsLoadingView
import com.jalnenix.fiba.view.players.PlayerPhotoNumber
import io.swagger.client.model.PlayerPosition
import java.util.Calendar
import javax.inject.Inject

class PlayerProfileActivity : FibaActivity(), PlayerProfileContract.View {
    @Inject
    lateinit var viewPagerConfiguration: ViewPagerConfiguration

    override fun bindViews() {
        super.bindViews()
        setupToolbar()
        // The presenter is read when the icon is clicked, not when it is bound, and the safe cast
        // makes a click with no presenter do nothing.
        findViewById<ImageView>(R.id.player_favorite_icon).setOnClickListener { (screenPresenter as PlayerProfileContract.Presenter?)?.onFavoriteClicked() }
        viewPagerConfiguration.configure(findViewById(R.id.view_pager))
        findViewById<TabLayout>(R.id.tab_layout).tabMode = TabLayout.MODE_FIXED
        // Runs after viewPagerConfiguration has set up the pager, so the tab strip attaches to the
        // pager that was just configured.
        findViewById<TabLayout>(R.id.tab_layout).setupWithViewPager(findViewById(R.id.view_pager))
        // The loading and no-data view gets a top padding equal to the header height, so its
        // content starts below the header area.
        val headerHeight = resources.getDimensionPixelSize(R.dimen.profile_header_height)
        val loadingNoData = findViewById<LinearLayout>(R.id.loading_no_data)
        loadingNoData.setPadding(
            loadingNoData.paddingLeft,
            headerHeight,
            loadingNoData.paddingRight,
            loadingNoData.paddingBottom
        )
        findViewById<BottomNavigationLayout>(R.id.bottom_navigation).setPresenter(screenPresenter as PlayerProfileContract.Presenter?)
    }

    override fun inject(component: Any?) {
        (component as PlayerProfileComponent?)?.injectMembers(this)
    }

    /**
     * The first lambda builds the configuration from a Uri, using its first path segment as the
     * player id or an empty id when the path has no segments; the second lambda gives an empty id.
     */
    override fun createScreenComponent(componentBuilder: ActivityComponentBuilder, savedInstanceState: Parcelable?): Any {
        return (componentBuilder as PlayerProfileComponent.Builder)
            .activityModule(PlayerProfileModule(this, prepareConfiguration(savedInstanceState,
                { uri -> PlayerProfileConfiguration(uri.pathSegments.getOrElse(0) { "" }) },
                { PlayerProfileConfiguration("") }
            )))
            .build()
    }

    /**
     * Looked up on each access; the pager must already hold a FragmentTabPagerAdapter, or the cast
     * throws.
     */
    val adapter: FragmentTabPagerAdapter<PlayerFilter>
        get() = findViewById<ViewPager>(R.id.view_pager).adapter as FragmentTabPagerAdapter<PlayerFilter>

    override fun getContentLayout() = R.layout.screen_player_profile

    /**
     * Gives TabsLoadingView the base delegate together with the tab strip and the pager container.
     */
    override fun getLoadingViewDelegate(): LoadingView = TabsLoadingView(
        super.getLoadingViewDelegate(),
        findViewById<TabLayout>(R.id.tab_layout),
        findViewById<FrameLayout>(R.id.view_pager_container)
    )

    override fun renderFavStatus(added: Boolean) {
        findViewById<ImageView>(R.id.player_favorite_icon).setImageResource(
            when {
                added -> R.drawable.toolbar_favorite_filled_icon
                else -> R.drawable.toolbar_favorite_empty_icon
            }
        )
    }

    override fun renderHeader(model: PlayerProfileHeaderModel) {
        findViewById<PlayerPhotoNumber>(R.id.player_profile_header_player_photo).run {
            setPhoto(model.headShot)
            setRightShirtNumber(model.shirtNumber)
        }
        findViewById<TextView>(R.id.player_profile_header_firstname).text = model.firstName
        findViewById<TextView>(R.id.player_profile_header_lastname).text = model.lastName
        findViewById<FrescoModelLoadingImageView>(R.id.player_profile_header_logo_image).run {
            // The team-logo placeholder is registered as the failure image, centred without
            // scaling up, before any flag is loaded.
            hierarchy.setFailureImage(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.team_logo_placeholder,
                    null
                ), ScalingUtils.ScaleType.CENTER_INSIDE
            )
        }
        findViewById<FrescoModelLoadingImageView>(R.id.player_profile_header_logo_image).run {
            // With no flag the image becomes INVISIBLE, not GONE, so it keeps its place in the
            // header layout.
            model.flag?.let {
                imageModelLoadingManager.load(it)
                visibility = View.VISIBLE
            } ?: run {
                visibility = View.INVISIBLE
            }
        }
        // Age in full years: one less if this year's birthday has not come yet
        val now = Calendar.getInstance()
        // Month*100+day packs the date into one comparable number, and both sides use Calendar's
        // zero-based months, so the order still holds: 1 June gives 501 and 20 July gives 620, and
        // since 501 < 620 one year is taken off.
        val birthDay = model.birthDate.toCalendarDay()
        // Example: born on 20 July 2000 and today is 1 June 2024 gives 24 - 1 = 23.
        findViewById<TextView>(R.id.player_profile_birthdate)
            .text = getString(
                R.string.player_age_format,
                DateUtils.formatDateTime(this, model.birthDate.time, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_NUMERIC_DATE),
                (now.get(Calendar.YEAR) - birthDay.get(Calendar.YEAR) -
                    if (now.get(Calendar.MONTH) * 100 + now.get(Calendar.DAY_OF_MONTH) <
                        birthDay.get(Calendar.MONTH) * 100 + birthDay.get(Calendar.DAY_OF_MONTH)) 1 else 0).toString()
            )
        findViewById<TextView>(R.id.player_profile_height)
            .text = model.height?.let {
            // Inches are split into feet and remaining inches: 79 inches shows as 6 and 7. A null
            // height shows empty text.
            getString(R.string.player_height_format, it.centimeters.toString(), (it.inches / 12).toString(), (it.inches % 12).toString())
        } ?: ""
        findViewById<TextView>(R.id.player_profile_position)
            .text = model.position?.let {
            // This when is used as a value and has no else branch, so a new PlayerPosition
            // constant stops compilation until it gets a label here.
            when (it) {
                PlayerPosition.C -> getString(R.string.player_position_center)
                PlayerPosition.F -> getString(R.string.player_position_forward)
                PlayerPosition.G -> getString(R.string.player_position_guard)
                PlayerPosition.PF -> getString(R.string.player_position_power_forward)
                PlayerPosition.PG -> getString(R.string.player_position_point_guard)
                PlayerPosition.SG -> getString(R.string.player_position_shooting_guard)
                PlayerPosition.SF -> getString(R.string.player_position_small_forward)
            }
        } ?: ""
    }

    override fun showFilters(filters: List<PlayerFilter>) {
        // Replaces the adapter's whole tab list with the given filters.
        adapter.tabs = filters
    }

    override fun selectTab(filter: PlayerFilter) {
        // A filter the adapter does not hold gives POSITION_NONE, and then no tab is selected.
        val position = adapter.getItemPosition(filter)
        if (position != PagerAdapter.POSITION_NONE) {
            // The selection is deferred with post, and a null tab at that point makes it a no-op.
            post { findViewById<TabLayout>(R.id.tab_layout).getTabAt(position)?.select() }
        }
    }

    override fun showFavPlayersLimitMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun onLoading() {
        super.onLoading()
        // While loading, the header is hidden and the toolbar turns solid; both loaded and no-data
        // bring the full header back.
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

    /**
     * INVISIBLE keeps the header's space in the layout. The toolbar is transparent while the
     * header shows and takes the toolbar colour while it is hidden.
     */
    fun showFullHeader(showFull: Boolean) {
        findViewById<ImageView>(R.id.player_favorite_icon).visibility =
            if (showFull) View.VISIBLE else View.INVISIBLE
        findViewById<View>(R.id.player_header_background).visibility =
            if (showFull) View.VISIBLE else View.INVISIBLE
        findViewById<View>(R.id.player_header).visibility =
            if (showFull) View.VISIBLE else View.INVISIBLE
        findViewById<Toolbar>(R.id.toolbar).background = ColorDrawable(
            ResourcesCompat.getColor(
                resources,
                if (showFull) android.R.color.transparent else R.color.toolbar_background_color,
                null
            )
        )
    }
}
