/*
 * Builds an AppUpdateDialog for injection: each get() call takes the activity, resources and
 * application presenter from their providers, puts the message, update and close texts into the
 * dialog's argument bundle, and connects the dialog's two buttons to the presenter. Every call
 * returns a new dialog instance.
 */
package com.jalnenix.fiba.activity

import android.app.Activity
import android.content.res.Resources
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.fiba.wwc.R
import dagger.internal.Preconditions
import com.jalnenix.ffcommon.R.string
import com.jalnenix.ffcommon.base.mvp.application.ApplicationPresenter
import com.jalnenix.ffcommon.base.update.AppUpdateDialog

import dagger.internal.Factory

import javax.inject.Provider

class BaseActivityModule_ProvideSoftUpdateDialogFactory(
    @JvmField val module: BaseActivityModule,
    @JvmField val activityProvider: Provider<Activity>,
    @JvmField val resourcesProvider: Provider<Resources>,
    @JvmField val applicationPresenterProvider: Provider<ApplicationPresenter>
) : Factory<AppUpdateDialog> {

  override fun get(): AppUpdateDialog {
    val activity = activityProvider.get()
    val resources = resourcesProvider.get()
    val applicationPresenter = applicationPresenterProvider.get()

    activity.getString(string.app_update_dialog_message)
    activity.getString(string.app_update_dialog_update)
    activity.getString(string.app_update_dialog_cancel)
    val messageString = resources.getString(R.string.message_update)
    val updateString = resources.getString(R.string.update)
    val cancelString = resources.getString(R.string.close)
    val dialog = AppUpdateDialog()
    val bundle = Bundle()
    bundle.putString("MESSAGE_ARG", messageString)
    bundle.putString("UPDATE_ARG", updateString)
    bundle.putString("CANCEL_ARG", cancelString)
    dialog.arguments = bundle
    // The injected Activity must be an AppCompatActivity, because any other activity makes this
    // cast throw ClassCastException.
    dialog.fragmentManager = (activity as AppCompatActivity).supportFragmentManager
    // Both lambdas capture the presenter fetched at build time, so a click opens the store or
    // ignores the update on that presenter instance.
    dialog.positiveClickListener = { applicationPresenter.openStore() }
    dialog.negativeClickListener = { applicationPresenter.ignoreUpdate() }
    Preconditions.checkNotNullFromProvides(dialog)
    return dialog
  }
}
