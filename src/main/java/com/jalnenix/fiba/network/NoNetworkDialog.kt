/*
 * Wraps a non-cancelable AppCompatDialog as the view of a NoNetworkContract presenter. The
 * presenter is attached in onCreate and detached in onDestroy. Between those calls it uses
 * showNoNetwork to show or dismiss the dialog and showRetryInProgress to toggle the retry button,
 * whose clicks call presenter.retry.
 */
package com.jalnenix.fiba.network

import android.app.Activity
import android.view.View
import android.view.Window
import android.widget.Button
import androidx.appcompat.app.AppCompatDialog
import com.fiba.wwc.R
import com.jalnenix.ffcommon.base.offline.NoNetworkContract

class NoNetworkDialog(context: Activity,
                      private val presenter: NoNetworkContract.Presenter) : NoNetworkContract.View {

    private val dialog = AppCompatDialog(context)
    private var retryButton: View? = null

    init {
        dialog.run {
            supportRequestWindowFeature(Window.FEATURE_NO_TITLE)

            setContentView(R.layout.offline_dialog)
            // Back presses and outside taps cannot close it, so only showNoNetwork(false)
            // dismisses the dialog.
            setCancelable(false)
            setCanceledOnTouchOutside(false)

            // Stays null if the layout has no retry button, which makes showRetryInProgress do
            // nothing.
            retryButton = dialog.findViewById<Button>(com.jalnenix.fiba.R.id.no_network_retry)?.apply {
                setOnClickListener { presenter.retry() }
            }

        }
    }

    override fun onCreate() {
        presenter.attachView(this)
    }

    override fun onDestroy() {
        presenter.detachView(this)
    }

    override fun showNoNetwork(show: Boolean) {
        if (show) {
            dialog.show()
        } else {
            dialog.dismiss()
        }
    }

    override fun showRetryInProgress(inProgress: Boolean) {
        retryButton?.isEnabled = !inProgress
    }

}
