/*
 * Dagger subcomponent that injects NotificationSettingsActivity. Its builder must receive a
 * NotificationSettingsModule before build(), because that module needs the activity.
 */
package com.jalnenix.fiba.screen.notifications

import com.jalnenix.ffcommon.base.activity.di.ActivityComponent
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder
import dagger.Subcomponent

@Subcomponent(modules = [NotificationSettingsModule::class])
interface NotificationSettingsComponent : ActivityComponent<NotificationSettingsActivity> {

    @Subcomponent.Builder
    interface Builder : ActivityComponentBuilder {
        fun activityModule(module: NotificationSettingsModule): Builder

        override fun build(): NotificationSettingsComponent
    }
}
