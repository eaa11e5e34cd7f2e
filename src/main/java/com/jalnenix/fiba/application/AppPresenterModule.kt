/*
 * Extends BaseActivityModule with the activity it is given and adds the binding for the no-network
 * view.
 */
package com.jalnenix.fiba.application

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.jalnenix.ffcommon.base.offline.NoNetworkContract
import com.jalnenix.fiba.activity.BaseActivityModule
import com.jalnenix.fiba.network.NoNetworkDialog
import dagger.Module
import dagger.Provides

@Module
class AppPresenterModule(activity: AppCompatActivity) : BaseActivityModule(activity) {

    /**
     * A NoNetworkDialog bound to the given activity and presenter; the component keeps one per
     * AppPresenterComponent.
     */
    @Provides
    fun provideNoNetworkView(activity: Activity, presenter: NoNetworkContract.Presenter): NoNetworkContract.View =
        NoNetworkDialog(activity, presenter)
}
