/*
 * Forwards Pushwoosh pushes into the app as local broadcasts that InAppNotifier turns into in-app
 * alerts. A push that arrives while the app is in the foreground is broadcast on the main thread.
 * A push whose notification is opened is broadcast after the default activity launch.
 */
package com.jalnenix.fiba.notification

import android.content.Intent
import android.os.Handler
import androidx.core.net.toUri
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.pushwoosh.notification.NotificationServiceExtension
import com.pushwoosh.notification.PushMessage

class FibaNotificationServiceExtension : NotificationServiceExtension() {

    /**
     * Lazy and nullable because applicationContext may be absent, and with no context the
     * broadcasts are silently skipped.
     */
    private val localBroadcastManager by lazy {
        applicationContext?.let {
            LocalBroadcastManager.getInstance(it)
        }
    }

    private fun handlePush(pushMessage: PushMessage?): Boolean {
        return if (pushMessage != null) {
            localBroadcastManager?.sendBroadcast(Intent(InAppNotifier.ALERT_MESSAGES_FILTER).apply {
                putExtra(InAppNotifier.ALERT_MESSAGE_ARG, AlertMessage(pushMessage.header, pushMessage.message, pushMessage.toBundle().getString("l")?.toUri()))
            })
            true
        } else {
            false
        }
    }

    override fun onMessageReceived(message: PushMessage?): Boolean {
        if (isAppOnForeground()) {
            applicationContext?.let { context ->
                Handler(context.mainLooper).post { handlePush(message) }
            }
        }
        // Returns false whether or not the app is in the foreground.
        return false
    }

    override fun startActivityForPushMessage(message: PushMessage) {
        super.startActivityForPushMessage(message)
        handlePush(message)
    }
}
