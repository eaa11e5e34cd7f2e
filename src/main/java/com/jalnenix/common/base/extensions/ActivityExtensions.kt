package com.jalnenix.common.base.extensions

import android.app.Activity

/**
 * Runs the action on the main thread after the window's pending work, such as a layout pass.
 */
fun Activity.post(action: () -> Unit) {
    window.decorView.post(action)
}
