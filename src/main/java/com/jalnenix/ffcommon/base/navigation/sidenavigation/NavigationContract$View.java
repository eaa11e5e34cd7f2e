package com.jalnenix.ffcommon.base.navigation.sidenavigation;

import androidx.annotation.MenuRes;

/**
 * Main navigation MVP view contract.
 */
public interface NavigationContract$View {

    void toggleSidebar();

    void closeSidebar();

    void selectItem(int itemId);

    /**
     * Takes a menu resource id, not a menu item id.
     */
    void setMenu(@MenuRes int menuRes);
}
