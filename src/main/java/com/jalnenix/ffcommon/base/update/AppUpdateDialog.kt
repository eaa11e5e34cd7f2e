package com.jalnenix.ffcommon.base.update

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Asks the user to update the app. Without a cancel label only the update button shows, and the
 * dialog can't be dismissed.
 */
class AppUpdateDialog : DialogFragment() {

    // Renamed on the JVM: Fragment's own getFragmentManager() is final.
    @get:JvmName("getDialogFragmentManager")
    @set:JvmName("setDialogFragmentManager")
    var fragmentManager: FragmentManager? = null
    var positiveClickListener: () -> Unit = {}
    var negativeClickListener: () -> Unit = {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val cancelLabel = args.getString(CANCEL_ARG)
        isCancelable = cancelLabel != null
        return AlertDialog.Builder(requireContext())
            .setMessage(args.getString(MESSAGE_ARG))
            .setPositiveButton(args.getString(UPDATE_ARG)) { _, _ -> positiveClickListener() }
            .apply { if (cancelLabel != null) setNegativeButton(cancelLabel) { _, _ -> negativeClickListener() } }
            .create()
    }

    fun show() {
        fragmentManager?.let { show(it, TAG) }
    }

    companion object {
        const val MESSAGE_ARG = "MESSAGE_ARG"
        const val UPDATE_ARG = "UPDATE_ARG"
        const val CANCEL_ARG = "CANCEL_ARG"
        const val TAG = "AppUpdateDialog"
    }
}
