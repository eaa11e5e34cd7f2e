package com.jalnenix.fiba.storage

import com.jalnenix.ffcommon.storage.Storage
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import kotlin.reflect.jvm.jvmErasure
import rx.Observable

/**
 * Keeps properties in a Storage, each under keyPrefix plus its name, as the type the property
 * declares (a Set<String> property is read back as a Set). A missing value reads as null.
 */
class StoragePropertyDelegate(val storage: Storage, keyPrefix: String = "") : BasePropertyDelegate(keyPrefix) {

    operator fun <T : Any> getValue(thisRef: Any, property: KProperty<*>): T? = getPropertyValue(key(property), typeOf(property))

    /**
     * The stored value now, then after each change; null while nothing is stored.
     */
    fun <T> observe(property: KProperty<T>): Observable<T?> = storage.observe(key(property), typeOf<Any>(property).java as Class<T>)
}

/**
 * A property with a default and a set precondition reads its stored value, or the default.
 */
operator fun <T : Any> BasePropertyDelegate.WithDefaultAndSetPrecondition<T>.getValue(thisRef: Any, property: KProperty<*>): T =
    base.getPropertyValue(base.key(property), typeOf(property)) ?: default

@Suppress("UNCHECKED_CAST")
private fun <T : Any> typeOf(property: KProperty<*>): KClass<T> = property.returnType.jvmErasure as KClass<T>
