/*
 * Sends tracker calls to Firebase Analytics, logging each one through Timber first. Both methods
 * build a string map that the private extension at the bottom copies into a Bundle for logEvent.
 * Events all go under one event name with category and action as parameters, and screen views go
 * out as view-item events whose item category is screen.
 */
package com.jalnenix.fiba.analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

import javax.inject.Inject
import timber.log.Timber

class FirebaseAnalyticsTracker @Inject constructor(val analytics: FirebaseAnalytics) : FibaAnalyticsTracker {
    override fun sendEvent(category: FibaAnalyticsTracker.Category, action: FibaAnalyticsTracker.Action, label: String?, value: Long?) {
        Timber.i("Event tracked: %s %s %s %s", category, action, label ?: "", "")
        analytics.logEvent("ga_event", mutableMapOf<String, String>(
                "category" to category.value,
                "action" to action.value
        ).also { paramsMap ->
            if (label != null) {
                // A null label is left out of the map, not sent empty.
                paramsMap += "label" to label
            }
        })
    }

    override fun sendScreenView(screenName: String) {
        Timber.i("Screen tracked: %s", screenName)
        analytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, mapOf(
                FirebaseAnalytics.Param.ITEM_CATEGORY to "screen",
                FirebaseAnalytics.Param.ITEM_NAME to screenName
        ))
    }

}

// Firebase takes its parameters as a Bundle.
private fun FirebaseAnalytics.logEvent(name: String, params: Map<String, String>) =
    logEvent(name, Bundle().apply { params.forEach { (key, value) -> putString(key, value) } })
