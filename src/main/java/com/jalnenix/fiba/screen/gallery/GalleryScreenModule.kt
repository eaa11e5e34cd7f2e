/*
 * Dagger module for the photo gallery activity. It binds GalleryScreenPresenter as the contract
 * presenter and builds a pager adapter whose only delegate shows photos. It also sets up the
 * ViewPager so that photo taps and page changes both reach the presenter. The module carries the
 * activity and the gallery configuration, and it includes base navigation plus the drawer and
 * bottom bar presenters.
 */
package com.jalnenix.fiba.screen.gallery

import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.jalnenix.common.data.adapter.delegate.DefaultDelegatesManager
import com.jalnenix.common.image.ImageUrlBuilder
import com.jalnenix.ffcommon.base.adapter.ListDelegatePagerAdapter
import com.jalnenix.ffcommon.base.mvp.ViewPagerConfiguration
import com.jalnenix.fiba.activity.BaseActivityModule
import com.jalnenix.fiba.navigation.BaseNavigationModule
import com.jalnenix.fiba.navigation.NavigationModule
import dagger.Module
import dagger.Provides

@Module(includes = [BaseNavigationModule::class, NavigationModule::class])
class GalleryScreenModule(activity: AppCompatActivity, @JvmField val configuration: GalleryScreenConfiguration) : BaseActivityModule(activity) {

    @Provides
    fun provideGalleryScreenPresenter(presenter: GalleryScreenPresenter): GalleryScreenContract.Presenter = presenter

    /**
     * One page per photo; a tap on a photo shows or hides the controls.
     */
    @Provides
    fun provideAdapter(presenter: GalleryScreenContract.Presenter, imageUrlBuilder: ImageUrlBuilder): ListDelegatePagerAdapter<*> {
        val delegatesManager = DefaultDelegatesManager()
        // The photo delegate builds image addresses with imageUrlBuilder and sends taps to
        // presenter.onImageClick.
        delegatesManager.addDelegate(GalleryItemDelegate(presenter::onImageClick, imageUrlBuilder))
        return ListDelegatePagerAdapter<Parcelable>(delegatesManager)
    }

    /**
     * Deferred setup: the adapter and the listener are attached only when the configuration is
     * applied to a ViewPager.
     */
    @Provides
    fun provideViewPagerConfiguration(presenter: GalleryScreenContract.Presenter,
                                      adapter: ListDelegatePagerAdapter<Parcelable>): ViewPagerConfiguration =
        ViewPagerConfiguration { viewPager ->
            viewPager.adapter = adapter
            viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                // Passes the new page index to the presenter. For example, swiping from the first
                // photo to the second passes 1.
                override fun onPageSelected(position: Int) = presenter.onItemSelected(position)
            })
        }
}
