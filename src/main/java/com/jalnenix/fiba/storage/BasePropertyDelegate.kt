/*
 * Supports delegated properties stored under a prefixed key, with optional checks before writes.
 * Reads and writes go through the storage of StoragePropertyDelegate, so the instance must be one.
 * defaultWithSetPrecondition wraps writes in a check and publishes each outcome on updateSubject.
 * observePropertyUpdateStatus filters those outcomes down to one property.
 */
package com.jalnenix.fiba.storage

import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty
import kotlin.reflect.KProperty
import rx.Observable
import rx.subjects.PublishSubject
import timber.log.Timber

abstract class BasePropertyDelegate(var keyPrefix: String) {
    sealed interface PropertyUpdateStatus {
        class Success() : PropertyUpdateStatus
        class Failed(val errorMessage: String) : PropertyUpdateStatus
    }

    /**
     * PublishSubject is hot, so a subscriber sees only statuses emitted after it subscribes.
     */
    val updateSubject: PublishSubject<Pair<KProperty<*>, PropertyUpdateStatus>> = PublishSubject.create()

    fun <T> observePropertyUpdateStatus(property: KMutableProperty<T>): Observable<PropertyUpdateStatus> = updateSubject.filter {
        it.first == property
    }.map {
        it.second
    }

    fun getKeyValue(property: KProperty<*>): String = key(property)

    fun <T : Any> getPropertyValue(key: String, type: KClass<T>): T? = (this as StoragePropertyDelegate).storage.get(key, type.java, null)

    operator fun <T> setValue(thisRef: Any, property: KProperty<*>, value: T) {
        (this as StoragePropertyDelegate).storage[key(property)] = value
    }

    /**
     * For example, prefix "user_" and a property named token give the key "user_token".
     */
    fun key(property: KProperty<*>): String {
        return keyPrefix + property.name
    }

    // Update results are forwarded to updateSubject
    fun <T : Any> defaultWithSetPrecondition(
            default: T,
            errorMessage: String,
            precondition: (newValue: T) -> Boolean
    ): WithDefaultAndSetPrecondition<T> = WithDefaultAndSetPrecondition(this, default, precondition, errorMessage) {
        updateSubject.onNext(it)
    }

    open class WithDefaultAndSetPrecondition<T : Any>(
            val base: BasePropertyDelegate,
            val default: T,
            val precondition: (newValue: T) -> Boolean,
            val errorMessage: String,
            val updateCallback: (Pair<KProperty<*>, PropertyUpdateStatus>) -> Unit
    ) {

        /**
         * The value is stored only when precondition passes, and the previous stored value stays
         * otherwise. Either way the callback gets a Success or Failed status, so observers see
         * rejected writes too.
         */
        open operator fun setValue(
                thisRef: Any,
                property: KProperty<*>,
                value: T
        ) {
            if (precondition(value)) {
                base.setValue(thisRef, property, value)
                updateCallback(Pair(property, PropertyUpdateStatus.Success()))
                Timber.i("$property successfully updated with new value $value")
            } else {
                updateCallback(Pair(property, PropertyUpdateStatus.Failed(errorMessage)))
                Timber.w("$property can't be updated with new value $value: $errorMessage")
            }
        }
    }
}
