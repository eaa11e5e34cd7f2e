/*
 * Builds the system notification for each incoming Pushwoosh push. Construction first makes sure
 * the "pw_channel" channel exists. onGenerateNotification then renders header, message and ticker
 * through getContentFromHtml and picks an accent color. It also attaches a tap action that opens
 * the push's "l" link inside this app when that link can be handled, and the latest screen
 * otherwise. It returns null when no application context is available.
 */
package com.jalnenix.fiba.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import com.fiba.wwc.R
import com.jalnenix.fiba.extensions.canBeHandled
import com.jalnenix.fiba.screen.latest.LatestScreenActivity
import com.pushwoosh.notification.PushMessage
import com.pushwoosh.notification.PushwooshNotificationFactory
import timber.log.Timber

class FibaNotificationFactory: PushwooshNotificationFactory() {

    init {
        createChannelIfNeeded()
    }

    /**
     * Channels exist only from Android O onward, so the channel is created once and later calls
     * find it and skip creation.
     */
    private fun createChannelIfNeeded() {
        applicationContext?.let { applicationContext ->
            ContextCompat.getSystemService(applicationContext, NotificationManager::class.java)?.let { notificationManager ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (notificationManager.getNotificationChannel("pw_channel") == null) {
                        notificationManager.createNotificationChannel(NotificationChannel("pw_channel", "Default Channel",
                            NotificationManager.IMPORTANCE_DEFAULT))
                    }
                }
            }
        }
    }

    override fun onGenerateNotification(data: PushMessage): Notification? {
        applicationContext?.let { applicationContext ->
            Timber.i("Push received. Preparing notification.")
            val builder = NotificationCompat.Builder(applicationContext, "pw_channel")
            builder.setChannelId("pw_channel")
            builder.setContentTitle(getContentFromHtml(data.header))
            builder.setContentText(getContentFromHtml(data.message))
            builder.setSmallIcon(R.drawable.notification_icon)
            builder.setTicker(getContentFromHtml(data.ticker))
            val bigText = NotificationCompat.BigTextStyle()
            // The expanded style shows the raw message, unlike the collapsed text, which went
            // through getContentFromHtml.
            bigText.bigText(data.message)
            builder.setStyle(bigText)
            builder.setWhen(System.currentTimeMillis())
            val pushColor = data.iconBackgroundColor
            if (pushColor != null) {
                // Uses the push's own icon background color when it supplies one, and the app's
                // primary color otherwise.
                builder.color = pushColor.toInt()
            } else {
                builder.color = ContextCompat.getColor(applicationContext, R.color.colorPrimary)
            }
            builder.setLargeIcon(getLargeIcon(data))
            // The link travels in the push payload under key "l", and setPackage keeps the view
            // intent inside this app.
            val uri = data.toBundle().getString("l")?.toUri()
            val intent = if (uri != null) {
                Intent(Intent.ACTION_VIEW, uri).setPackage("com.fiba.wwc")
            } else {
                null
            }

            // Falls back to LatestScreenActivity when there is no link or canBeHandled
            // rejects it. NEW_TASK allows starting it from a non-activity context.
            val activityIntent = if (intent != null && intent.canBeHandled(applicationContext)) {
                intent
            } else {
                Intent(applicationContext, LatestScreenActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }

            // Request code 0 with FLAG_UPDATE_CURRENT means that a later notification whose intent
            // matches an earlier one by Intent.filterEquals reuses that PendingIntent with updated
            // extras.
            builder.setContentIntent(
                PendingIntent.getActivity(applicationContext, 0, activityIntent, PendingIntent.FLAG_UPDATE_CURRENT))


            // Sound and vibration come from the push data, and all three helpers act on the
            // already built Notification.
            return builder.build().apply {
                addSound(this, data.sound)
                addVibration(this, data.vibration)
                addCancel(this)
            }
        }
        return null
    }
}
