package com.jalnenix.fiba.activity.lifecycle

import rx.Observable.Transformer

/**
 * Binds a stream to a screen's lifecycle: it runs only while the screen is resumed, or started.
 */
interface LifecycleManager {
    fun <T> subscribeWhileResumed(): Transformer<T, T>

    fun <T> subscribeWhileStarted(): Transformer<T, T>
}
