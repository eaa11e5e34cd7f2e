/*
 * Dagger module for the LBTV web sign-in screen; it includes BaseNavigationModule and builds the
 * presenter by hand.
 */
package com.jalnenix.fiba.screen.livebasketballtv.auth

import androidx.appcompat.app.AppCompatActivity
import com.jalnenix.fiba.activity.BaseActivityModule
import com.jalnenix.fiba.navigation.BaseNavigationModule
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener
import com.jalnenix.fiba.navigation.upnavigation.UpNavigationListener
import dagger.Module
import dagger.Provides
import io.swagger.client.model.LbtvWebAuthConfig

/**
 * The LBTV sign-in page: its login URL (the screen's configuration), success URL and cookie name
 * come from the bootstrap's lbtv-web-auth.
 */
@Module(includes = [BaseNavigationModule::class])
class TvAuthWebScreenModule(activity: AppCompatActivity) : BaseActivityModule(activity) {

    /**
     * Bound only as Any, so it must be requested as Any. Each provision builds a new presenter
     * from the back and up navigation listeners, the screen configuration, and the success URL and
     * cookie name of LbtvWebAuthConfig.
     */
    @Provides
    fun provideScreenPresenter(backNavigationListener: BackNavigationListener,
                               upNavigationListener: UpNavigationListener,
                               configuration: TvAuthWebScreenContract.Configuration,
                               webAuthConfig: LbtvWebAuthConfig): Any =
        TvAuthWebScreenPresenter(backNavigationListener, upNavigationListener, configuration,
            webAuthConfig.successUrl, webAuthConfig.authCookieName)
}
