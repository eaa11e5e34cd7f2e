/*
 * Presenter for the more-menu screen that owns a fixed list of menu entries and forwards bottom
 * bar, side navigation and back button calls to the presenters and listener it receives. The
 * constructor builds ten entries from string and drawable resources and marks the bottom bar's
 * more item as selected. attachView then pushes that list to the view. Because one object serves
 * several contracts, the activity can cast it to each of them.
 */
package com.jalnenix.fiba.screen.menu

import android.content.res.Resources

import androidx.annotation.IdRes

import com.fiba.wwc.R
import com.jalnenix.ffcommon.base.mvp.BasePresenter
import com.jalnenix.ffcommon.base.mvp.MvpPresenter
import com.jalnenix.ffcommon.base.navigation.sidenavigation.NavigationContract
import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.navigation.BottomNavigationPresenter
import com.jalnenix.fiba.navigation.FibaNavigationPresenter
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener
import com.jalnenix.fiba.navigation.base.UriNavigationManager
import javax.inject.Inject

class MenuScreenPresenter @Inject constructor(val backNavigationListener: BackNavigationListener,
                          val bottomNavigationPresenter: BottomNavigationPresenter,
                          val navigationPresenter: FibaNavigationPresenter,
                          res: Resources,
                          val navigationManager: UriNavigationManager) : BasePresenter<MenuScreenContract.View>(), MvpPresenter<MenuScreenContract.View>, BottomNavigationContract.Presenter, BackNavigationListener, NavigationContract.Presenter {


    override fun attachBottomView(view: BottomNavigationContract.View) {
        bottomNavigationPresenter.attachBottomView(view)
    }

    /**
     * Forwards the item id but always returns false, and it ignores whatever the bottom presenter
     * does with the id.
     */
    override fun processBottomMenuItem(@IdRes itemId: Int): Boolean {
        bottomNavigationPresenter.processBottomMenuItem(itemId)
        return false
    }

    /**
     * Delegates entirely, so the injected listener decides whether the back press is consumed.
     */
    override fun onBackButtonClicked(): Boolean {
        return backNavigationListener.onBackButtonClicked()
    }

    /**
     * Sent to the view only inside attachView, so entries added or a list assigned later are not
     * shown until the next attach.
     */
    var items = mutableListOf<MoreMenuItem>()


    init {
        items.add(MoreMenuItem(R.id.sidebar_teams, res.getString(R.string.menu_teams), R.drawable.teams_icon))
        items.add(MoreMenuItem(R.id.sidebar_players, res.getString(R.string.menu_players), R.drawable.players_icon))
        items.add(MoreMenuItem(R.id.sidebar_players_stats, res.getString(R.string.menu_players_stats), R.drawable.players_stats_icon))
        items.add(MoreMenuItem(R.id.sidebar_teams_stats, res.getString(R.string.menu_teams_stats), R.drawable.team_stats_icon))
        items.add(MoreMenuItem(R.id.sidebar_news, res.getString(R.string.menu_news), R.drawable.news_icon))
        items.add(MoreMenuItem(R.id.sidebar_event_guide, res.getString(R.string.menu_guide), R.drawable.event_guide_icon))
        items.add(MoreMenuItem(R.id.sidebar_store, res.getString(R.string.menu_store), R.drawable.store_icon))
        items.add(MoreMenuItem(R.id.sidebar_play_and_win, res.getString(R.string.menu_play_and_win), R.drawable.play_and_win_icon))
        items.add(MoreMenuItem(R.id.sidebar_notification_settings, res.getString(R.string.menu_notifications_settings), R.drawable.notifications_icon))
        items.add(MoreMenuItem(R.id.sidebar_terms_and_conditions, res.getString(R.string.menu_tnc), R.drawable.t_c_icon))
        // Sets the shared bottom presenter's selected id to the more tab whenever this presenter
        // is created.
        bottomNavigationPresenter.selectedItemId = R.id.bottom_navigation_more

    }

    /**
     * Side menu ids go to the navigation presenter; its result is not used, and false is returned.
     */
    override fun processMenuItem(id: Int): Boolean {
        navigationPresenter.processMenuItem(id)
        return false
    }

    override fun attachView(view: MenuScreenContract.View) {
        super.attachView(view)
        // The entries are sent right after the base class has taken the view.
        getView()?.showMenu(items)
    }

    /**
     * Clears only the side navigation presenter's view reference and does not call
     * super.detachView.
     */
    override fun detachView() {
        navigationPresenter.viewReference.clear()
    }

    /**
     * This overload serves the side navigation view; it is told apart from the menu screen's
     * attachView by its parameter type.
     */
    override fun attachView(view: NavigationContract.View) {
        navigationPresenter.attachView(view)
    }

    /**
     * Menu invalidation goes only to the bottom navigation presenter.
     */
    override fun invalidateMenu() {
        bottomNavigationPresenter.invalidateMenu()
    }
}
