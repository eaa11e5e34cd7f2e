/*
 * The activity builds its Dagger component from the builder and module and lets that component
 * inject it. It then draws whatever subscription list the presenter pushes, one switch per entry,
 * and sends each toggle straight back to the presenter.
 */
package com.jalnenix.fiba.screen.notifications

import android.os.Parcelable
import android.widget.LinearLayout
import androidx.appcompat.widget.SwitchCompat
import com.fiba.wwc.R
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder
import com.jalnenix.ffcommon.notification.NotificationSubscription
import com.jalnenix.fiba.activity.FibaActivity
import com.jalnenix.fiba.extensions.setupToolbar

/**
 * The screen of the "notifications" link: a switch for each push subscription.
 */
class NotificationSettingsActivity : FibaActivity(), NotificationSettingsContract.View {

    override fun getContentLayout(): Int = R.layout.screen_notification_settings

    override fun bindViews() {
        super.bindViews()
        setupToolbar(navigationIcon = R.drawable.back_icon, titleRes = R.string.menu_notifications_settings)
    }

    /**
     * The builder handed in must be a NotificationSettingsComponent.Builder, or the cast throws
     * ClassCastException.
     */
    override fun createScreenComponent(componentBuilder: ActivityComponentBuilder, screenArguments: Parcelable?): Any =
        (componentBuilder as NotificationSettingsComponent.Builder)
            .activityModule(NotificationSettingsModule(this))
            .build()

    /**
     * A null component skips injection instead of failing.
     */
    override fun inject(component: Any?) {
        (component as NotificationSettingsComponent?)?.injectMembers(this)
    }

    override fun showSubscriptions(subscriptions: List<NotificationSubscription>) {
        val list = findViewById<LinearLayout>(R.id.notification_settings_list)
        // Old switches are removed first, so a second call replaces the rows instead of appending
        // to them.
        list.removeAllViews()
        subscriptions.forEach { subscription ->
            val switch = layoutInflater.inflate(R.layout.notification_settings_item, list, false) as SwitchCompat
            switch.setText(subscription.title)
            // The checked state is set before the listener is attached, so showing the stored
            // value does not report a change to the presenter.
            switch.isChecked = subscription.isSubscribed
            switch.setOnCheckedChangeListener { _, checked ->
                (screenPresenter as NotificationSettingsContract.Presenter).onSubscriptionChanged(subscription, checked)
            }
            list.addView(switch)
        }
    }
}
