/*
 * Pairs a side-menu presenter, attached to one view and handed the ids of chosen menu items, with
 * a view that toggles, closes and highlights the sidebar and sets its menu resource.
 */
package com.jalnenix.ffcommon.base.navigation.sidenavigation;

import androidx.annotation.MenuRes;

public interface NavigationContract {

    /**
     * Main navigation MVP presenter contract.
     */
    interface Presenter {

        void attachView(NavigationContract.View view);

        boolean processMenuItem(int itemId);

        void detachView();
    }

    /**
     * Main navigation MVP view contract.
     */
    interface View {

        void toggleSidebar();

        void closeSidebar();

        void selectItem(int itemId);

        void setMenu(@MenuRes int menuRes);
    }
}
