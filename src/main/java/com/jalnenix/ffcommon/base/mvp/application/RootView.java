package com.jalnenix.ffcommon.base.mvp.application;

import com.jalnenix.ffcommon.base.mvp.ScreenView;

/**
 * A top-level screen: it waits for the application presenter and shows its update dialogs.
 */
public interface RootView extends ScreenView {

    ApplicationPresenter getApplicationPresenter();

    void showUpdateAvailableDialog();

    void showUpdateRequiredDialog();
}
