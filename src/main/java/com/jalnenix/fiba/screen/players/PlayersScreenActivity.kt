/*
 * Hosts the players list screen. It wires the toolbar, the bottom navigation and the search menu
 * to the screen presenter, and it shows the item lists that presenter pushes in. The adapter and
 * recycler configuration are injected after the screen component is built from
 * PlayersScreenModule. bindViews then sets up the RecyclerView with them.
 */
package com.jalnenix.fiba.screen.players

import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import com.fiba.wwc.R
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration
import com.jalnenix.fiba.activity.FibaActivity
import com.jalnenix.fiba.ext.SearchListener
import com.jalnenix.fiba.ext.inflateSearchMenu
import com.jalnenix.fiba.extensions.setupToolbar
import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.navigation.BottomNavigationLayout
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView
import javax.inject.Inject

class PlayersScreenActivity : FibaActivity(), PlayersScreenContract.View {

    @Inject @JvmField var adapter: ListDelegateAdapter<Any>? = null
    @Inject @JvmField var recyclerConfiguration: RecyclerViewConfiguration? = null

    override fun getContentLayout() = R.layout.screen_players

    override fun bindViews() {
        super.bindViews()
        setupToolbar(titleRes = R.string.players)
        // The screen presenter is cast to the bottom-navigation presenter, so it must implement
        // that contract, as PlayersScreenContract.Presenter does.
        findViewById<BottomNavigationLayout>(R.id.bottom_navigation)
            .setPresenter(screenPresenter as BottomNavigationContract.Presenter)
        // If recyclerConfiguration was not injected, configure is skipped, and only the
        // fast-scroll typeface below is applied.
        recyclerConfiguration?.configure(findViewById(R.id.recycler_view))
        findViewById<FastScrollRecyclerView>(R.id.recycler_view).setPopUpTypeface(ResourcesCompat.getFont(this, R.font.roboto_medium))
        findViewById<TextView>(R.id.no_data_message).text = getString(R.string.players_no_data_message)
    }

    /**
     * The activity passes itself into PlayersScreenModule, so the component it builds is bound to
     * this activity instance.
     */
    override fun createScreenComponent(componentBuilder: ActivityComponentBuilder, parcelableToRestore: Parcelable?): Any {
        return (componentBuilder as PlayersScreenComponent.Builder)
            .activityModule(PlayersScreenModule(this))
            .build()
    }

    override fun inject(component: Any?) {
        (component as PlayersScreenComponent?)?.injectMembers(this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Search queries from the menu go to the screen presenter, which must implement
        // SearchListener.
        inflateSearchMenu(R.menu.search, menu, screenPresenter as SearchListener, R.string.search_player)

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            // The search item is reported as handled here, so the base class never receives it.
            R.id.action_search -> true
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun showFavPlayersLimitMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun showPlayersData(playersData: List<Any>) {
        adapter?.setItems(playersData)
    }
}
