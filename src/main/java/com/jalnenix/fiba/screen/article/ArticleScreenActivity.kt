/*
 * Hosts the article screen: a toolbar titled "news", a share button, bottom navigation and a
 * recycler list whose rows the presenter supplies through setItems. createScreenComponent builds
 * the screen's component from the configuration, and inject fills recyclerConfiguration. bindViews
 * then applies that configuration to the list, so injection has to happen before bindViews or the
 * lateinit field throws. The list is hidden during loading and shown once loading ends.
 */
package com.jalnenix.fiba.screen.article

import android.net.Uri
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import com.fiba.wwc.R
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration
import com.jalnenix.ffcommon.base.ui.recycler.OmniRecyclerView
import com.jalnenix.fiba.activity.FibaActivity
import com.jalnenix.fiba.extensions.setupToolbar
import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.navigation.BottomNavigationLayout
import javax.inject.Inject

class ArticleScreenActivity : FibaActivity(), ArticleScreenContract.View {
    @Inject
    lateinit var recyclerConfiguration: RecyclerViewConfiguration

    override fun getContentLayout() = R.layout.screen_article

    override fun bindViews() {
        super.bindViews()

        setupToolbar(titleRes = R.string.news)

        // The nullable cast makes a click do nothing while there is no presenter.
        findViewById<ImageView>(R.id.share).setOnClickListener { (screenPresenter as ArticleScreenContract.Presenter?)?.onShareClicked() }

        // The presenter must also implement the bottom-navigation contract; the cast throws if it
        // is null or does not.
        findViewById<BottomNavigationLayout>(R.id.bottom_navigation).setPresenter(screenPresenter as BottomNavigationContract.Presenter)
        recyclerConfiguration.configure(findViewById<OmniRecyclerView>(R.id.recycler_view))
    }

    override fun showSharingIcon(show: Boolean) {
        // INVISIBLE rather than GONE keeps the icon's space, so the toolbar does not reflow.
        findViewById<ImageView>(R.id.share).visibility =
            if (show) View.VISIBLE else View.INVISIBLE
    }

    override fun createScreenComponent(componentBuilder: ActivityComponentBuilder, config: Parcelable?) =
        (componentBuilder as ArticleScreenComponent.Builder).activityModule(
            ArticleScreenModule(
                this,
                prepareConfiguration(config, { uri: Uri -> ArticleScreenConfiguration(uri.lastPathSegment.orEmpty()) })
            )
        ).build()

    override fun inject(component: Any?) {
        (component as ArticleScreenComponent?)?.injectMembers(this)
    }

    override fun onLoaded() {
        super.onLoaded()
        // Shown only after loading ends; onLoading hides it again with INVISIBLE, which keeps its
        // layout space.
        findViewById<OmniRecyclerView>(R.id.recycler_view).visibility = View.VISIBLE
    }

    override fun onLoading() {
        super.onLoading()
        findViewById<OmniRecyclerView>(R.id.recycler_view).visibility = View.INVISIBLE
    }

    @Suppress("UNCHECKED_CAST")
    override fun setItems(data: List<Any>) {
        val adapter = findViewById<OmniRecyclerView>(R.id.recycler_view)
            .adapter as ListDelegateAdapter<Any>
        adapter.items = data
    }
}
