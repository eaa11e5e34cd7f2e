/*
 * Pairs a presenter that can retry with a view that shows or hides an offline state and retry
 * progress; attach and detach both take the view.
 */
package com.jalnenix.ffcommon.base.offline;

public interface NoNetworkContract {

    interface Presenter {

        void attachView(NoNetworkContract.View view);
        void detachView(NoNetworkContract.View view);

        void retry();
    }

    interface View {

        void showNoNetwork(boolean isOffline);
        void showRetryInProgress(boolean isInProgress);
        void onCreate();

        void onDestroy();
    }
}
