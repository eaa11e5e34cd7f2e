package com.jalnenix.ffcommon.notification

/**
 * Keeps a fixed list of subscriptions, in their order.
 */
open class SimpleNotificationSubscriptionManager(private val subscriptions: List<NotificationSubscription>) :
    NotificationSubscriptionManager {

    override fun getSubscription(id: String): NotificationSubscription? = subscriptions.firstOrNull { it.subscriptionId == id }

    override fun getSubscriptions(): List<NotificationSubscription> = subscriptions
}
