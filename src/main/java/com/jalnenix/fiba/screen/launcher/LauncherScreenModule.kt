/*
 * Dagger module for the launcher activity. It includes BaseNavigationModule and provides
 * LauncherScreenPresenter under its own class.
 */
package com.jalnenix.fiba.screen.launcher

import androidx.appcompat.app.AppCompatActivity
import com.jalnenix.fiba.activity.BaseActivityModule
import com.jalnenix.fiba.navigation.BaseNavigationModule
import dagger.Module
import dagger.Provides

@Module(includes = [BaseNavigationModule::class])
class LauncherScreenModule(activity: AppCompatActivity) : BaseActivityModule(activity) {

    @Provides
    fun providesScreenPresenter(presenter: LauncherScreenPresenter): LauncherScreenPresenter = presenter
}
