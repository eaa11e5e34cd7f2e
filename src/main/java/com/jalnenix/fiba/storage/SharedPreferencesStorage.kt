/*
 * Stores values in SharedPreferences as JSON strings made by Moshi, and offers reads, writes and
 * per-key change streams. One listener-backed observable feeds every observe call; each call
 * filters for its own key and re-reads the preference on a match. get falls back to the default
 * when the key is missing or its JSON can't be parsed or cast. Writes commit synchronously, and a
 * null value removes the key.
 */
package com.jalnenix.fiba.storage

import android.content.SharedPreferences
import com.jalnenix.ffcommon.storage.Storage
import com.squareup.moshi.Moshi
import java.io.IOException
import java.lang.reflect.Type
import rx.Emitter
import rx.Observable
import rx.exceptions.Exceptions
import rx.schedulers.Schedulers

class SharedPreferencesStorage(val sharedPreferences: SharedPreferences, val moshi: Moshi) : Storage {
    /**
     * Registers the listener on first subscription and unregisters it when the emitter is
     * cancelled. share() keeps a single registration while subscribers remain.
     */
    val changesObservable: Observable<String> = Observable.create<String>({ emitter ->
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            emitter.onNext(key)
        }
        sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
        emitter.setCancellation {
            sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener)
        }
    }, Emitter.BackpressureMode.BUFFER).share()

    override fun <T> get(key: String, clazz: Class<T>, defaultValue: T?): T? {
        return try {
            getCommon(key, clazz) ?: defaultValue
        } catch (e: IOException) {
            defaultValue
        } catch (e: ClassCastException) {
            defaultValue
        }
    }

    @Throws(IOException::class)
    fun <T> getCommon(key: String, clazz: Class<T>, type: Type? = null): T? =
            sharedPreferences
                    .getString(key, null)
                    ?.let {
                        moshi
                                .adapter<T>(type ?: clazz)
                                .fromJson(it)
                    }

    /**
     * startWith(key) gives each subscriber the current value at once. Reads run on the io
     * scheduler, only the latest pending key is kept, and a parse IOException becomes a stream
     * error.
     */
    override fun <T> observe(key: String, clazz: Class<T>): Observable<T?> =
            changesObservable
                    .startWith(key)
                    .filter { key == it }
                    .observeOn(Schedulers.io())
                    .onBackpressureLatest()
                    .map {
                        try {
                            getCommon(key, clazz)
                        } catch (e: IOException) {
                            throw Exceptions.propagate(e)
                        }
                    }

    override operator fun <T> set(key: String, value: T?): Boolean {
        if (value == null) {
            return sharedPreferences.edit()
                    .remove(key)
                    .commit()
        }

        // Picks the adapter type: the raw Collection or Map interface for collections and maps,
        // otherwise the value's own class.
        return sharedPreferences.edit()
                .putString(key, moshi.adapter<T>(
                        //Right-side value of when here is not exhaustive,
                        // since java generics are invariant
                        when (value) {
                            is Collection<*> -> Collection::class.java
                            is Set<*> -> Set::class.java
                            is Map<*, *> -> Map::class.java
                            else -> value!!.javaClass
                        }
                ).toJson(value))
                .commit()
    }
}
