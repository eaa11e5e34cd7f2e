/*
 * Dagger module for the LBTV video list screen. It adds both navigation modules to the activity
 * module and hands out the injected list presenter, typed as Any.
 */
package com.jalnenix.fiba.screen.livebasketballtv.list

import androidx.appcompat.app.AppCompatActivity
import com.jalnenix.fiba.activity.BaseActivityModule
import com.jalnenix.fiba.navigation.BaseNavigationModule
import com.jalnenix.fiba.navigation.NavigationModule
import dagger.Module
import dagger.Provides

@Module(includes = [BaseNavigationModule::class, NavigationModule::class])
class LBTVVideoListModule(activity: AppCompatActivity) : BaseActivityModule(activity) {

    @Provides
    fun provideScreenPresenter(presenter: LBTVVideoListPresenter): Any = presenter
}
