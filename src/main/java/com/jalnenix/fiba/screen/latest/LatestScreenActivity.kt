/*
 * Hosts the latest screen, which is a recycler list plus a toolbar that fades in and out. It
 * builds its screen component from a LatestScreenModule bound to itself and then injects itself.
 * recyclerConfiguration is lateinit, so bindViews must run only after inject. bindViews attaches
 * the screen presenter to both navigation layouts and configures the recycler. The presenter then
 * pushes items through setData and drives the toolbar through hideToolbar and showToolbar.
 */
package com.jalnenix.fiba.screen.latest

import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Parcelable
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout

import com.fiba.wwc.R
import com.jalnenix.common.base.extensions.getColorCompat
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration
import com.jalnenix.ffcommon.base.navigation.sidenavigation.NavigationContract
import com.jalnenix.ffcommon.base.ui.recycler.OmniRecyclerView
import com.jalnenix.fiba.BuildConfig
import com.jalnenix.fiba.R.id
import com.jalnenix.fiba.activity.FibaActivity
import com.jalnenix.fiba.extensions.setupToolbar
import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.navigation.BottomNavigationLayout
import com.jalnenix.fiba.navigation.FibaNavigationLayout

import javax.inject.Inject

class LatestScreenActivity : FibaActivity(), LatestScreenContract.View {
    @Inject
    lateinit var recyclerConfiguration: RecyclerViewConfiguration

    /**
     * Each of the six animators uses this duration, in milliseconds, so the shadow, the logo and
     * the background finish together.
     */
    private val toolbarAnimationDuration: Long = 300
    override fun getContentLayout() = R.layout.screen_latest

    override fun createScreenComponent(componentBuilder: ActivityComponentBuilder, externalDependencies: Parcelable?): Any {
        // This cast works only when the builder handed in is a LatestScreenComponent.Builder.
        return (componentBuilder as LatestScreenComponent.Builder).activityModule(LatestScreenModule(this)).build()
    }

    override fun inject(screenComponent: Any) {
        (screenComponent as LatestScreenComponent).injectMembers(this)
    }

    override fun setData(data: List<Any>) {
        val recyclerView = findViewById<OmniRecyclerView>(id.recycler_view)
        // The background is set only for a non-empty list and is never reset, so a later empty
        // list keeps it.
        if (data.isNotEmpty()) {
            recyclerView.setBackgroundResource(R.color.colorLatestBackground)
        }
        (recyclerView.adapter as ListDelegateAdapter<Any>).items = data
    }

    override fun hideToolbar() {
        // Fades the shadow and the logo from alpha 1 to 0 and, with ArgbEvaluator, blends the
        // toolbar colour to transparent. The start values are fixed, so calling this while the
        // toolbar is already hidden makes it flash visible and then fade out again.
        AnimatorSet().apply {
            playTogether(
                    ObjectAnimator.ofFloat(findViewById<View>(id.shadow), "alpha", 1f, 0f).apply {
                        duration = toolbarAnimationDuration
                    },
                    ObjectAnimator.ofFloat(findViewById<ImageView>(id.toolbar_logo), "alpha", 1f, 0f).apply {
                        duration = toolbarAnimationDuration
                    },
                    ObjectAnimator.ofObject(findViewById<Toolbar>(id.toolbar), "backgroundColor", ArgbEvaluator(),
                            resources.getColorCompat(R.color.toolbar_background_color), resources.getColorCompat(android.R.color.transparent)).apply {
                        duration = toolbarAnimationDuration
                    }
            )
            start()
        }
    }

    override fun showToolbar() {
        // Exact reverse of hideToolbar: the same three properties run from their hidden values
        // back to visible over the same duration.
        AnimatorSet().apply {
            playTogether(
                    ObjectAnimator.ofFloat(findViewById<View>(id.shadow), "alpha", 0f, 1f).apply {
                        duration = toolbarAnimationDuration
                    },
                    ObjectAnimator.ofFloat(findViewById<ImageView>(id.toolbar_logo), "alpha", 0f, 1f).apply {
                        duration = toolbarAnimationDuration
                    },
                    ObjectAnimator.ofObject(findViewById<Toolbar>(id.toolbar), "backgroundColor", ArgbEvaluator(),
                            resources.getColorCompat(android.R.color.transparent), resources.getColorCompat(R.color.toolbar_background_color)).apply {
                        duration = toolbarAnimationDuration
                    }
            )
            start()
        }
    }

    override fun bindViews() {
        super.bindViews()
        // With bottom navigation the side drawer is locked closed; without it, the toolbar gets a
        // menu icon instead.
        if (BuildConfig.BOTTOM_NAVIGATION_ENABLED) {
            findViewById<FibaNavigationLayout>(id.navigation_layout).setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        } else {
            setupToolbar(navigationIcon = R.drawable.menu_icon)
        }
        // screenPresenter must implement both navigation contracts, as
        // LatestScreenContract.Presenter does; otherwise these casts throw.
        findViewById<FibaNavigationLayout>(id.navigation_layout).setPresenter(screenPresenter as NavigationContract.Presenter)
        findViewById<BottomNavigationLayout>(id.bottom_navigation).setPresenter(screenPresenter as BottomNavigationContract.Presenter)
        recyclerConfiguration.configure(findViewById<OmniRecyclerView>(id.recycler_view))
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Only a new intent that carries a data URI recreates the activity; any other new intent
        // is left to the superclass.
        if (intent?.data != null) {
            recreate()
        }
    }
}
