/*
 * Dagger module of the notification settings screen. It adds the back navigation bindings and
 * exposes the presenter under the contract's Presenter type, which the activity casts to.
 */
package com.jalnenix.fiba.screen.notifications

import androidx.appcompat.app.AppCompatActivity
import com.jalnenix.fiba.activity.BaseActivityModule
import com.jalnenix.fiba.navigation.BaseNavigationModule
import dagger.Module
import dagger.Provides

@Module(includes = [BaseNavigationModule::class])
class NotificationSettingsModule(activity: AppCompatActivity) : BaseActivityModule(activity) {

    @Provides
    fun provideScreenPresenter(presenter: NotificationSettingsPresenter): NotificationSettingsContract.Presenter = presenter
}
