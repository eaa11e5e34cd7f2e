/*
 * Hosts the teams list screen. It builds its own DI component, takes the injected recycler setup
 * and adapter, and wires bottom navigation and the search menu to the screen presenter. It then
 * shows whatever the presenter pushes through the View methods.
 */
package com.jalnenix.fiba.screen.teams

import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import android.widget.Toast

import com.fiba.wwc.R
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration
import com.jalnenix.ffcommon.base.ui.recycler.OmniRecyclerView
import com.jalnenix.fiba.activity.FibaActivity
import com.jalnenix.fiba.ext.SearchListener
import com.jalnenix.fiba.ext.inflateSearchMenu
import com.jalnenix.fiba.extensions.setupToolbar
import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.navigation.BottomNavigationLayout

import javax.inject.Inject

class TeamsScreenActivity : FibaActivity(), TeamsScreenContract.View {

    @Inject
    @JvmField
    var recyclerConfiguration: RecyclerViewConfiguration? = null
    @Inject
    @JvmField
    var adapter: ListDelegateAdapter<FavorableTeam>? = null

    override fun getContentLayout() = R.layout.screen_teams
    override fun bindViews() {
        super.bindViews()
        setupToolbar(titleRes = R.string.teams)
        // The cast needs the screen presenter to also implement the bottom navigation contract,
        // which TeamsScreenPresenter does by delegation.
        findViewById<BottomNavigationLayout>(R.id.bottom_navigation).setPresenter(screenPresenter as BottomNavigationContract.Presenter)
        // If injection has left the field null, the recycler view stays unconfigured.
        recyclerConfiguration?.configure(findViewById<OmniRecyclerView>(R.id.recycler_view))
        findViewById<TextView>(R.id.no_data_message).text = getString(R.string.no_data_message)
    }

    /**
     * The extras are ignored. The builder must be a TeamsScreenComponent.Builder, or the cast
     * throws ClassCastException.
     */
    override fun createScreenComponent(componentBuilder: ActivityComponentBuilder, extras: Parcelable?): Any {
        return (componentBuilder as TeamsScreenComponent.Builder).activityModule(TeamsScreenModule(this)).build()
    }

    override fun inject(screenComponent: Any) {
        (screenComponent as TeamsScreenComponent).injectMembers(this)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Search text reaches the presenter through SearchListener. Returning true makes the menu
        // show.
        inflateSearchMenu(R.menu.search, menu, screenPresenter as SearchListener, R.string.search_team)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            // The search item's click is consumed here, so it is not passed on to the superclass.
            R.id.action_search -> true
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun showTeams(teams: List<FavorableTeam>): Unit? {
        // Gives null instead of Unit when the adapter was never injected, which is why the
        // contract declares Unit?.
        return adapter?.setItems(teams)
    }

    override fun showFavTeamsLimitMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}
