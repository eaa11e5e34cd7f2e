/*
 * Dagger factory that builds the forced update dialog. It reads the message and update-button text
 * from the app's resources and passes them in the dialog's arguments bundle. It gives the dialog
 * the activity's support FragmentManager and a positive-click handler that opens the store through
 * ApplicationPresenter. All three providers are fetched before the module null check.
 */
package com.jalnenix.fiba.activity

import android.app.Activity
import android.content.res.Resources
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.fiba.wwc.R
import dagger.internal.Preconditions
import com.jalnenix.ffcommon.base.mvp.application.ApplicationPresenter
import com.jalnenix.ffcommon.base.update.AppUpdateDialog
import dagger.internal.Factory
import javax.inject.Provider

class BaseActivityModule_ProvideForceUpdateDialogFactory(val module: BaseActivityModule?,
                                                         val activityProvider: Provider<Activity>,
                                                         val resourcesProvider: Provider<Resources>,
                                                         val applicationPresenterProvider: Provider<ApplicationPresenter>) : Factory<Any> {
    override fun get(): Any? {
        val activity = activityProvider.get()
        val resources = resourcesProvider.get()
        val applicationPresenter = applicationPresenterProvider.get()
        if (module == null) throw NullPointerException()
        // Default dialog texts; they are looked up but the dialog gets its own texts below.
        activity.getString(com.jalnenix.ffcommon.R.string.app_update_dialog_message)
        activity.getString(com.jalnenix.ffcommon.R.string.app_update_dialog_update)
        activity.getString(com.jalnenix.ffcommon.R.string.app_update_dialog_cancel)
        val message = resources.getString(R.string.message_update)
        val update = resources.getString(R.string.update)
        val appUpdateDialog = AppUpdateDialog()
        val bundle = Bundle()
        // Only the message and update texts go into the bundle, under these exact keys. No cancel
        // text is set.
        bundle.putString("MESSAGE_ARG", message)
        bundle.putString("UPDATE_ARG", update)
        appUpdateDialog.arguments = bundle
        // The cast requires the provided Activity to be an AppCompatActivity; any other activity
        // type throws ClassCastException here.
        appUpdateDialog.fragmentManager = (activity as AppCompatActivity).getSupportFragmentManager()
        // The lambda holds the presenter fetched during this get() call.
        appUpdateDialog.positiveClickListener = {
            BaseActivityModule.Companion.openStore(applicationPresenter = applicationPresenter)
        }
        Preconditions.checkNotNullFromProvides(appUpdateDialog)
        return appUpdateDialog
    }
}
