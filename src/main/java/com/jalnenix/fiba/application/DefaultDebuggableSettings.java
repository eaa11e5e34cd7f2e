package com.jalnenix.fiba.application;

import com.jalnenix.fiba.BuildConfig;
import com.jalnenix.fiba.debug.DebuggableSettings;

/**
 * The build's settings: the feeds server and ads on.
 */
public final class DefaultDebuggableSettings implements DebuggableSettings {

    @Override
    public String getBaseUrl() {
        return BuildConfig.SERVER_URL;
    }

    @Override
    public boolean getAdsEnabled() {
        return true;
    }
}
