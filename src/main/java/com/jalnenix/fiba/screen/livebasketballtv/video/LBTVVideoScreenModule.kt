/*
 * Dagger module of the LBTV video screen. It builds the screen presenter from the configuration
 * carried by this module and from injected settings, API, named strings and sign-in page
 * configuration. It also supplies the navigation command passed to the presenter for opening
 * sign-in.
 */
package com.jalnenix.fiba.screen.livebasketballtv.video

import androidx.appcompat.app.AppCompatActivity
import com.jalnenix.fiba.activity.BaseActivityModule
import com.jalnenix.fiba.api.custom.LBTVApi
import com.jalnenix.fiba.navigation.BaseNavigationModule
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener
import com.jalnenix.fiba.navigation.base.ActivityUriNavigationCommand
import com.jalnenix.fiba.navigation.base.UriNavigationCommand
import com.jalnenix.fiba.screen.livebasketballtv.auth.TvAuthWebScreenActivity
import com.jalnenix.fiba.screen.webview.webpage.WebPageScreenContract
import com.jalnenix.fiba.storage.settings.UserSettings
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module(includes = [BaseNavigationModule::class])
class LBTVVideoScreenModule(activity: AppCompatActivity, @JvmField val configuration: LBTVVideoScreenContract.Configuration) :
    BaseActivityModule(activity) {

    @Provides
    fun providePresenter(userSettings: UserSettings,
                         backNavigationListener: BackNavigationListener,
                         webAuthNavigationCommand: UriNavigationCommand,
                         liveVideoApi: LBTVApi,
                         @Named(OUTLET_KEY) liveVideoApiIOutletKey: String,
                         @Named(REFERER) liveVideoApiIReferer: String,
                         tvAuthConfig: WebPageScreenContract.Configuration): Any =
        LBTVVideoScreenPresenter(userSettings, configuration, backNavigationListener, webAuthNavigationCommand, liveVideoApi,
            liveVideoApiIOutletKey, liveVideoApiIReferer, tvAuthConfig)

    /** Opens the LBTV sign-in page for its result (request code 10, which the activity reads). */
    @Provides
    fun provideWebAuthNavCmd(activity: AppCompatActivity): UriNavigationCommand =
        ActivityUriNavigationCommand(activity, TvAuthWebScreenActivity::class.java, 10)

    /**
     * Qualifier names shared by providePresenter and by the bindings of the LBTV outlet key and
     * referer strings; renaming one side breaks the graph.
     */
    companion object {
        const val OUTLET_KEY = "lbtv.outletKey"
        const val REFERER = "lbtv.referer"
    }
}
