package com.jalnenix.ffcommon.notification

import androidx.annotation.StringRes

/**
 * A kind of push notification the user can turn on or off.
 */
interface NotificationSubscription {
    val subscriptionId: String

    @get:StringRes
    val title: Int

    var isSubscribed: Boolean
}

interface NotificationSubscriptionManager {
    fun getSubscription(id: String): NotificationSubscription?

    fun getSubscriptions(): List<NotificationSubscription>
}
