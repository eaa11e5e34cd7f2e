package com.jalnenix.ffcommon.base.mvp;

/**
 * A presenter that works with one attached view at a time.
 */
public interface MvpPresenter<V> {

    void attachView(V view);

    void detachView(V view);
}
