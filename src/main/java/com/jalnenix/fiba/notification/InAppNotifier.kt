/*
 * Shows pushes relayed by local broadcast as an Alerter banner on one activity. The owner must
 * call onStart and onStop in pairs, so the receiver is registered only while the activity is
 * visible. The activity and the last shown Alert are held through weak references, so a pending
 * broadcast or click does not keep them alive.
 */
package com.jalnenix.fiba.notification

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.fiba.wwc.R
import com.jalnenix.fiba.extensions.canBeHandled
import com.tapadoo.alerter.Alert
import com.tapadoo.alerter.Alerter
import java.lang.ref.WeakReference

class InAppNotifier(activity: Activity) {

    private val activityReference = WeakReference<Activity>(activity)
    private var alerterReference = WeakReference<Alert>(null)
    private val localBroadcastManager = LocalBroadcastManager.getInstance(activity)

    fun onStart() {
        localBroadcastManager.registerReceiver(alertMessagesListener, IntentFilter(ALERT_MESSAGES_FILTER))
    }

    fun onStop() {
        localBroadcastManager.unregisterReceiver(alertMessagesListener)
    }

    private val alertMessagesListener = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val alertMessage = intent?.extras?.getParcelable<AlertMessage>(ALERT_MESSAGE_ARG)
            if (alertMessage != null) {
                // The activity may already have been collected, in which case the message is
                // dropped.
                val activty = activityReference.get()
                if (activty != null) {
                    val alerter = Alerter.create(activty)
                        .setBackgroundColorRes(R.color.colorAccent)
                        .setIcon(R.drawable.notification_icon)
                        .enableIconPulse(false)
                        .setTitle(alertMessage.title)
                        .enableSwipeToDismiss()
                        .setText(alertMessage.message)
                    // Clicking opens the push target only when some activity can handle it
                    alertMessage.targetUri?.let {
                        // takeIf keeps the intent only if canBeHandled accepts it; otherwise the
                        // banner gets no click action.
                        Intent(Intent.ACTION_VIEW, it).setPackage("com.fiba.wwc").takeIf {
                            it.canBeHandled(activty)
                        }
                    }?.let {
                        alerter.setOnClickListener(View.OnClickListener { _ ->
                            activty.startActivity(it)
                            // Hides the most recently shown banner, read through the weak
                            // reference that is set after show.
                            alerterReference.get()?.let {
                                it.hide()
                            }
                        })
                    }
                    // The banner hides itself after five seconds unless it is swiped away or
                    // clicked first.
                    alerter.setDuration(5000) // ms
                    alerterReference = WeakReference(alerter.show())

                }
            }
        }
    }

    companion object {
        /**
         * The action name shared with FibaNotificationServiceExtension, which sends the broadcasts
         * this class listens for.
         */
        const val ALERT_MESSAGES_FILTER = "ALERT_MESSAGES_FILTER"
        const val ALERT_MESSAGE_ARG = "ALERT_MESSAGE_ARG"
    }
}
