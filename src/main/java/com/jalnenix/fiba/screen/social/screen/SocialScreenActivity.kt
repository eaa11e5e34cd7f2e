/*
 * Hosts the social feed screen and implements the view side of the social contract, turning
 * presenter calls into changes on a paging list adapter. The screen component is built with a
 * SocialActivityModule for this activity and then injects the adapter and the recycler
 * configuration. Both are lateinit fields, so bindViews and the list methods throw if they run
 * before injection. bindViews wires up the toolbar, the navigation layouts and the recycler view.
 */
package com.jalnenix.fiba.screen.social.screen

import android.os.Parcelable
import androidx.drawerlayout.widget.DrawerLayout
import com.fiba.wwc.R
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration
import com.jalnenix.ffcommon.base.ui.recycler.OmniRecyclerView
import com.jalnenix.fiba.activity.FibaActivity
import com.jalnenix.fiba.extensions.setupToolbar
import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.navigation.BottomNavigationLayout
import com.jalnenix.fiba.navigation.FibaNavigationLayout
import com.jalnenix.fiba.screen.social.base.SocialContract
import com.jalnenix.fiba.view.paging.ListPagingAdapter
import io.swagger.client.model.SocialPost
import javax.inject.Inject

class SocialScreenActivity : FibaActivity(), SocialContract.View {

  @Inject
  lateinit var recyclerConfiguration: RecyclerViewConfiguration
  @Inject
  lateinit var adapter: ListPagingAdapter

  override fun createScreenComponent(componentBuilder: ActivityComponentBuilder, parcelable: Parcelable?): Any = (componentBuilder as SocialScreenComponent.Builder)
    .activityModule(SocialActivityModule(this))
    .build()

  override fun inject(screenComponent: Any) {
    (screenComponent as SocialScreenComponent).injectMembers(this)
  }

  override fun getContentLayout() = R.layout.screen_social

  override fun bindViews() {
    super.bindViews()
    setupToolbar(navigationIcon = R.drawable.back_icon)
    findViewById<FibaNavigationLayout>(R.id.navigation_layout).setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    // The cast throws ClassCastException if the screen presenter does not implement the bottom
    // navigation contract.
    findViewById<BottomNavigationLayout>(R.id.bottom_navigation).setPresenter(screenPresenter as BottomNavigationContract.Presenter)
    recyclerConfiguration.configure(findViewById<OmniRecyclerView>(R.id.recycler_view))
  }

  override fun setItems(items: List<SocialPost>) {
    // Replaces the list with a mutable copy, so later appends never touch the list the presenter
    // passed in, and then redraws every row.
    adapter.innerAdapter.setItems(items.toMutableList())
    adapter.notifyDataSetChanged()
  }

  override fun addItems(items: List<SocialPost>) {
    adapter.innerAdapter.addItems(items)
    adapter.notifyDataSetChanged()
  }

  override fun setListLoadingIndicatorVisibility(visible: Boolean) {
    // Notifies only when the flag actually changes. The paging presenter hides the footer on every
    // notification of a request, so repeated calls with the same value cause no redraw.
    if (adapter.isLoadingViewEnabled != visible) {
      adapter.isLoadingViewEnabled = visible
      adapter.notifyDataSetChanged()
    }
  }


}
