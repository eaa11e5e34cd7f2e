package com.jalnenix.ffcommon.base.offline;

public interface NoNetworkContract$View {

    /**
     * True turns the indicator on, false turns it off.
     */
    void showNoNetwork(boolean isOffline);
    void showRetryInProgress(boolean isInProgress);
    void onCreate();

    void onDestroy();
}
