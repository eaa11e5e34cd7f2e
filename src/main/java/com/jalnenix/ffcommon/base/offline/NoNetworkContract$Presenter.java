package com.jalnenix.ffcommon.base.offline;

public interface NoNetworkContract$Presenter {

    /**
     * Views pass themselves both when attaching and when detaching.
     */
    void attachView(NoNetworkContract$View view);
    void detachView(NoNetworkContract$View view);

    void retry();
}
