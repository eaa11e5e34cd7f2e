package com.jalnenix.fiba.bootstrap

import com.jalnenix.common.image.ImageUrlBuilder
import com.jalnenix.fiba.admob.AdmobModule
import com.jalnenix.fiba.api.FibaApiModule
import com.jalnenix.fiba.application.FibaApp
import com.jalnenix.fiba.notification.PWNotificationManager
import dagger.Subcomponent

/**
 * What depends on the loaded bootstrap: the APIs, images, ads and every screen's component.
 */
@BootstrapScope
@Subcomponent(modules = [BootstrapModule::class, FibaApiModule::class, AdmobModule::class])
interface BootstrapComponent {

    fun inject(app: FibaApp)

    fun getImageUrlBuilder(): ImageUrlBuilder

    fun getPushNotificationManager(): PWNotificationManager
}
