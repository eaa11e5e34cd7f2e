package com.jalnenix.fiba.navigation

import android.app.Activity
import com.jalnenix.fiba.navigation.base.ActivityUriNavigationManager
import com.jalnenix.fiba.navigation.base.UriNavigationManager
import com.jalnenix.fiba.screen.configuration.FibaConfiguration
import dagger.Module
import dagger.Provides

/**
 * Navigation between the screens: the manager, and the screen each menu item opens.
 */
@Module
class BaseNavigationModule {

    @Provides
    fun provideNavigationManager(commands: Map<Int, @JvmSuppressWildcards FibaConfiguration>, activity: Activity): UriNavigationManager =
        ActivityUriNavigationManager(activity, commands)
}
