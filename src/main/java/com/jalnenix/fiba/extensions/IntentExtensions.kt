package com.jalnenix.fiba.extensions

import android.content.Context
import android.content.Intent

/**
 * True when some activity on the device can open this intent.
 */
fun Intent.canBeHandled(context: Context): Boolean = resolveActivity(context.packageManager) != null
