/*
 * Full-screen photo viewer that acts as the gallery contract's View. It builds its component from
 * a parcelable GalleryScreenConfiguration and injects a pager adapter and a pager configuration.
 * It then binds its views into a ViewHolder and passes close, share and swipe-to-dismiss to the
 * presenter. The presenter calls back through setGallery, setCurrentImage, showCaption and
 * toggleControlsVisibility. Each call goes through viewHolder?, so it does nothing until bindViews
 * has built the holder.
 */
package com.jalnenix.fiba.screen.gallery

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.res.Configuration
import android.os.Parcelable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.fiba.wwc.R
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder
import com.jalnenix.ffcommon.base.adapter.ListDelegatePagerAdapter
import com.jalnenix.ffcommon.base.mvp.ViewPagerConfiguration
import com.jalnenix.ffcommon.ui.SwipeToDismissPanel
import com.jalnenix.fiba.R as FibaR
import com.jalnenix.fiba.activity.FibaActivity

import io.swagger.client.model.GalleryPhoto

import javax.inject.Inject

class GalleryScreenActivity : FibaActivity(), GalleryScreenContract.View {

    @Inject
    internal lateinit var adapter: ListDelegatePagerAdapter<Parcelable>
    @Inject
    lateinit var pagerConfiguration: ViewPagerConfiguration

    /**
     * Set to true when a fade starts and back to false when it ends; while it is true,
     * toggleControlsVisibility returns at once, so repeated taps cannot start competing fades.
     */
    private var animating = false

    /**
     * Each non-null assignment installs a new swipe listener on that holder's panel, so assigning
     * the holder is what wires swipe-to-dismiss.
     */
    private var viewHolder: ViewHolder? = null
        set(value) {
            field = value
            value?.run {
                swipeToDismiss.onPanelSlideListener = object : SwipeToDismissPanel.OnSwipeListener {
                    override fun onRelativePositionChange(position: Float) {
                        // The panel's relative position is used directly as the root alpha, so a
                        // position of 0.5 leaves the screen half transparent.
                        root.alpha = position
                    }

                    override fun onOpened() = Unit

                    // The cast is nullable, so when screenPresenter is null the close call is
                    // skipped.
                    override fun onClosed() {
                        (screenPresenter as GalleryScreenContract.Presenter?)?.close()
                    }

                    override fun onStateChanged(newState: Int) = Unit
                }
            }
        }

    override fun getContentLayout(): Int {
        return R.layout.screen_gallery
    }

    /**
     * The builder cast throws if this activity is given a different component builder;
     * ConfigurationFactory and the incoming parcelable produce the configuration that the module
     * receives.
     */
    override fun createScreenComponent(componentBuilder: ActivityComponentBuilder, parcelable: Parcelable?): GalleryScreenComponent {
        return (componentBuilder as GalleryScreenComponent.Builder)
            .activityModule(GalleryScreenModule(this, prepareConfiguration<GalleryScreenConfiguration>(parcelable, ConfigurationFactory)))
            .build()
    }

    override fun inject(screenComponent: Any?) {
        (screenComponent as GalleryScreenComponent).injectMembers(this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Swiping is locked in landscape and unlocked in any other orientation; bindViews does not
        // set this lock, so it changes here when the orientation changes.
        viewHolder?.swipeToDismiss?.isLocked = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    override fun bindViews() {
        super.bindViews()
        // The ViewHolder looks up every view in its initializers, so it can be built only once the
        // content layout is present, and a missing id throws.
        val vh = ViewHolder()
        // Assigning through the property setter is what attaches the swipe-to-dismiss listener.
        viewHolder = vh
        vh.closeImageView.setOnClickListener { (screenPresenter as GalleryScreenContract.Presenter?)?.close() }
        vh.shareImageView.setOnClickListener { (screenPresenter as GalleryScreenContract.Presenter?)?.share() }

        pagerConfiguration.configure(vh.viewPager)
    }

    /**
     * The adapter's own list is refilled in place and then notified, so sending 5 photos after 3
     * leaves exactly 5 pages.
     */
    override fun setGallery(items: MutableList<GalleryPhoto>) {
        adapter.items.run {
            clear()
            addAll(items)
            adapter.notifyDataSetChanged()
        }
    }

    override fun setCurrentImage(index: Int) {
        viewHolder?.viewPager?.run {
            // Passing false turns off smooth scrolling, so the pager jumps straight to the page.
            setCurrentItem(index, false)
        }
    }

    override fun toggleControlsVisibility() {
        if (animating) return
        viewHolder?.run {
            // Only an alpha of exactly 1f counts as visible and leads to a fade from 1 to 0; any
            // other value, such as 0f, fades from 0 to 1.
            val toHide = controlsViewGroup.alpha == 1f
            ObjectAnimator.ofFloat(controlsViewGroup, "alpha", if (toHide) 1f else 0f, if (toHide) 0f else 1f).apply {

                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        animating = false
                        // The buttons become clickable only after a fade-in ends and stop being
                        // clickable after a fade-out ends.
                        closeImageView.isClickable = !toHide
                        shareImageView.isClickable = !toHide
                    }

                    override fun onAnimationStart(animation: Animator) {
                        super.onAnimationStart(animation)
                        animating = true
                    }
                })
                duration = 300
                start()
            }

            // Hiding the controls also hides the status and navigation bars in sticky immersive
            // mode; showing them keeps only the stable, full-screen layout flags, so the content
            // stays behind the bars.
            window.decorView.systemUiVisibility = if (toHide) {
                @Suppress("DEPRECATION")
                (View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
            } else {
                @Suppress("DEPRECATION")
                (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            }
        }
    }

    /**
     * Both numbers are turned into strings for the format resource; INVISIBLE hides the share
     * button but keeps its layout space.
     */
    override fun showCaption(size: Int, current: Int, description: String?, showShare: Boolean) {
        viewHolder?.run {
            captionTextView.text = description
            countTextView.text = getString(R.string.gallery_image_count_format, current.toString(), size.toString())
            shareImageView.visibility = if (showShare) View.VISIBLE else View.INVISIBLE
        }
    }

    inner class ViewHolder {
        val viewPager = findViewById<ViewPager>(FibaR.id.screen_gallery_view_pager)!!
        val shareImageView = findViewById<ImageView>(FibaR.id.screen_gallery_controls_share)!!
        val countTextView = findViewById<TextView>(FibaR.id.screen_gallery_controls_count)!!
        val captionTextView = findViewById<TextView>(FibaR.id.screen_gallery_controls_description)!!
        val closeImageView = findViewById<ImageView>(FibaR.id.screen_gallery_controls_close)!!
        val controlsViewGroup = findViewById<FrameLayout>(FibaR.id.screen_gallery_controls)!!
        val swipeToDismiss = findViewById<SwipeToDismissPanel>(FibaR.id.screen_gallery_swipe_to_dismiss)!!
        /**
         * The root comes from the app's R, not FibaR; swipe-to-dismiss fades this view.
         */
        val root = findViewById<View>(R.id.loading_view)!!
    }
}
