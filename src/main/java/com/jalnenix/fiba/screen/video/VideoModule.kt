/*
 * Supplies the video screen's bindings through BaseActivityModule and BaseNavigationModule, and
 * exposes VideoPresenter only under the type Any, so code that injects the presenter must ask for
 * Any.
 */
package com.jalnenix.fiba.screen.video

import androidx.appcompat.app.AppCompatActivity
import com.jalnenix.fiba.activity.BaseActivityModule
import com.jalnenix.fiba.navigation.BaseNavigationModule
import dagger.Module
import dagger.Provides

@Module(includes = [BaseNavigationModule::class])
class VideoModule(activity: AppCompatActivity, @JvmField val configuration: VideoContract.Configuration) : BaseActivityModule(activity) {

    @Provides
    fun provideScreenPresenter(presenter: VideoPresenter): Any = presenter
}
