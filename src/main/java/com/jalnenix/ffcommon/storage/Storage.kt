package com.jalnenix.ffcommon.storage

import rx.Observable

/**
 * Keeps values by key; observers get the current value and each change.
 */
interface Storage {
    fun <T> get(key: String, clazz: Class<T>, defaultValue: T?): T?

    fun <T> observe(key: String, clazz: Class<T>): Observable<T?>

    operator fun <T> set(key: String, value: T?): Boolean
}
