/*
 * Turns each pull on a SwipeRefreshLayout into an event on a subject, and stops the spinner when
 * asked; disabling also blocks later pulls. The callbacks run right after the layout is updated,
 * on the calling thread.
 */
package com.jalnenix.ffcommon.base.swipe_to_refresh;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import rx.subjects.PublishSubject;

/**
 * Drives a {@link SwipeRefreshLayout}: every pull is emitted by {@link #refreshRequestSubject}.
 */
public class DefaultSwipeToRefreshController implements SwipeToRefreshController {

    /**
     * A PublishSubject gives each pull only to the subscribers present at that moment, so a pull
     * made before anyone subscribes is lost.
     */
    public final PublishSubject<Void> refreshRequestSubject = PublishSubject.create();

    private final SwipeRefreshLayout swipeRefreshLayout;

    public DefaultSwipeToRefreshController(SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
        swipeRefreshLayout.setEnabled(true);
        swipeRefreshLayout.setOnRefreshListener(() -> refreshRequestSubject.onNext(null));
    }

    @Override
    public void hideRefreshIndicator(@Nullable Runnable onHidden) {
        swipeRefreshLayout.setRefreshing(false);
        if (onHidden != null) {
            onHidden.run();
        }
    }

    @Override
    public void disableSwipeToRefresh(@Nullable Runnable onDisabled) {
        swipeRefreshLayout.setRefreshing(false);
        swipeRefreshLayout.setEnabled(false);
        if (onDisabled != null) {
            onDisabled.run();
        }
    }
}
