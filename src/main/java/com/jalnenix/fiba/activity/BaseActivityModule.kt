/*
 * Activity-level module built on ActivityModule. Its companion forwards the update dialog's
 * actions to ApplicationPresenter's openStore and ignoreUpdate.
 */
package com.jalnenix.fiba.activity

import androidx.appcompat.app.AppCompatActivity
import com.jalnenix.ffcommon.base.activity.di.ActivityModule
import com.jalnenix.ffcommon.base.mvp.application.ApplicationPresenter

open class BaseActivityModule(activity: AppCompatActivity) : ActivityModule(activity) {

    // Click handlers used by the app update dialogs.
    companion object {
        @JvmStatic
        fun openStore(applicationPresenter: ApplicationPresenter) = applicationPresenter.openStore()

        @JvmStatic
        fun ignoreUpdate(applicationPresenter: ApplicationPresenter) = applicationPresenter.ignoreUpdate()
    }
}
