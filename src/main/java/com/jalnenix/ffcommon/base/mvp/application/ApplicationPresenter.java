package com.jalnenix.ffcommon.base.mvp.application;

import com.jalnenix.ffcommon.base.mvp.ScreenView;

/**
 * Makes the application ready and then shows the content of every attached screen.
 */
public interface ApplicationPresenter {

    void attachView(ScreenView view);

    void detachView(ScreenView view);

    void openStore();

    void ignoreUpdate();
}
