/*
 * Defines how the app reports analytics: events tagged with a fixed category and action, and named
 * screen views; each enum carries its string value.
 */
package com.jalnenix.fiba.analytics

interface FibaAnalyticsTracker {
    fun sendEvent(category: Category, action: Action, label: String?, value: Long? = null)
    fun sendScreenView(screenName: String)

    enum class Category(val value: String) {
        CONTENT("content"),
        ARTICLE("article"),
        IMAGE("image"),
        GAME("game"),
        VIDEO("video")
    }

    enum class Action(val value: String) {
        LOADMORE("loadmore"),
        SHARED("shared"),
        WATCHED("watched")
    }
}
