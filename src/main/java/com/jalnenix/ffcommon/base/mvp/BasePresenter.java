package com.jalnenix.ffcommon.base.mvp;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

import rx.Subscription;
import rx.subscriptions.BooleanSubscription;
import rx.subscriptions.CompositeSubscription;

/**
 * A base {@link rx.subscriptions.Subscription} presenter implementation.
 */
public abstract class BasePresenter<T> implements MvpPresenter<T> {

    public WeakReference<T> viewReference = new WeakReference<>(null);
    public CompositeSubscription subscription;

    public BasePresenter() {
        subscription = new CompositeSubscription(new BooleanSubscription());
    }

    @CallSuper
    @Override
    public void attachView(T view) {
        // One view at a time; a view already garbage-collected counts as detached.
        if (getView() != null) {
            throw new IllegalStateException("View is already attached to the presenter: " + getView());
        }

        viewReference = new WeakReference<>(view);
        // A fresh composite on each attach, because an unsubscribed composite immediately
        // unsubscribes anything added to it.
        subscription = new CompositeSubscription();
    }

    @CallSuper
    @Override
    public void detachView(T view) {
        // The argument is ignored; whatever view is attached gets cleared.
        viewReference.clear();
        if (!subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    /**
     * Returns attached view. It may become null anytime.
     * @return view reference if attached, null otherwise.
     */
    @Nullable
    public T getView() {
        return viewReference.get();
    }

    /**
     * Keeps the subscription until the view is detached.
     */
    public void subscribeFor(Subscription subscription) {
        this.subscription.add(subscription);
    }
}
