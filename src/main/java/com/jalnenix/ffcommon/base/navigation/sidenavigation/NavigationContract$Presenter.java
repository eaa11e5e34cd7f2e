package com.jalnenix.ffcommon.base.navigation.sidenavigation;

/**
 * Main navigation MVP presenter contract.
 */
public interface NavigationContract$Presenter {

    void attachView(NavigationContract$View view);

    boolean processMenuItem(int itemId);

    /**
     * Unlike attachView, detaching takes no view argument.
     */
    void detachView();
}
