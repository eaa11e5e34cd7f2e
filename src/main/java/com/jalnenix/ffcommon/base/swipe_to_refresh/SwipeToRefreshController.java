package com.jalnenix.ffcommon.base.swipe_to_refresh;

import androidx.annotation.Nullable;

/**
 * Controls the pull-to-refresh gesture of a screen.
 */
public interface SwipeToRefreshController {

    /**
     * Hides the refresh indicator, then runs the action if one is given.
     */
    void hideRefreshIndicator(@Nullable Runnable onHidden);

    /**
     * Hides the refresh indicator and turns the gesture off, then runs the action if one is given.
     */
    void disableSwipeToRefresh(@Nullable Runnable onDisabled);
}
