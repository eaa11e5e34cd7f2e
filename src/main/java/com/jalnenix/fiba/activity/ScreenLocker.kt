/*
 * Turns keep-screen-on on or off for the activity's window, and does nothing when the activity has
 * no window.
 */
package com.jalnenix.fiba.activity

import android.app.Activity
import javax.inject.Inject

class ScreenLocker @Inject constructor(@JvmField val activity: Activity) {
  fun setKeepScreenOn(value: Boolean) {
    activity.window?.decorView?.keepScreenOn = value
  }
}
