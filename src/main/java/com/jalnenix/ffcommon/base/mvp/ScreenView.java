package com.jalnenix.ffcommon.base.mvp;

/**
 * A screen whose content is shown once the application is ready.
 */
public interface ScreenView {

    void showContent();
}
