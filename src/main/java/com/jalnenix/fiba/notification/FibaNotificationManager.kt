/*
 * Declares the fixed set of push topics a user can subscribe to and hands them to
 * SimpleNotificationSubscriptionManager as FibaNotificationSubscription entries that all share the
 * same Storage.
 */
package com.jalnenix.fiba.notification

import com.fiba.wwc.R
import com.jalnenix.ffcommon.notification.SimpleNotificationSubscriptionManager
import com.jalnenix.ffcommon.storage.Storage

/**
 * Each entry pairs a storage key from the companion with a label string resource. The last flag is
 * true for every topic except MEDIA_UPDATES.
 */
class FibaNotificationManager(storage: Storage): SimpleNotificationSubscriptionManager(
        listOf(FibaNotificationSubscription(storage, ALL_NOTIFICATIONS, R.string.push_all_notifications, true),
            FibaNotificationSubscription(storage, GAME_START, R.string.push_game_start, true),
            FibaNotificationSubscription(storage, GAME_END, R.string.push_game_end, true),
            FibaNotificationSubscription(storage, QUARTER_END, R.string.push_quarter_end, true),
            FibaNotificationSubscription(storage, LATEST_VIDEO, R.string.push_video_uploads, true),
            FibaNotificationSubscription(storage, MEDIA_UPDATES, R.string.push_media_updates, false)
        )
) {
    companion object {
        const val ALL_NOTIFICATIONS = "all_notification"
        const val GAME_START = "game_start"
        const val GAME_END = "game_end"
        const val QUARTER_END = "quarter_end"
        const val LATEST_VIDEO = "latest_video"
        const val MEDIA_UPDATES = "media"
    }
}
