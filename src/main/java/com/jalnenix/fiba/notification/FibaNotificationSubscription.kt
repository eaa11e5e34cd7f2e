/*
 * A notification subscription flag kept in Storage under subscriptionId, with its own default when
 * nothing is stored.
 */
package com.jalnenix.fiba.notification

import androidx.annotation.StringRes
import com.jalnenix.ffcommon.notification.NotificationSubscription
import com.jalnenix.ffcommon.storage.Storage

/**
 * A subscription whose state is kept in the storage under its id.
 */
class FibaNotificationSubscription(
    private val storage: Storage,
    override val subscriptionId: String,
    @StringRes override val title: Int,
    private val subscribedByDefault: Boolean
) : NotificationSubscription {

    /**
     * Passes subscribedByDefault to storage, and falls back to it again if the stored value comes
     * back null.
     */
    override var isSubscribed: Boolean
        get() = storage.get(subscriptionId, Boolean::class.javaObjectType, subscribedByDefault) ?: subscribedByDefault
        set(value) {
            // Writes under the key the getter reads, so changing subscriptionId loses choices
            // already saved.
            storage[subscriptionId] = value
        }
}
