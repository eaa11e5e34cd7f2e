package com.jalnenix.fiba.screen.statichub

import androidx.appcompat.app.AppCompatActivity
import com.jalnenix.fiba.navigation.BaseNavigationModule
import com.jalnenix.fiba.navigation.NavigationModule
import dagger.Module

/**
 * The activity module of both hub screens.
 */
@Module(includes = [BaseNavigationModule::class, NavigationModule::class])
class StaticHubModule(activity: AppCompatActivity, configuration: StaticHubContract.Configuration)
    : BaseStaticHubModule(activity, configuration)
