package com.jalnenix.common.base.extensions

import android.content.res.Resources
import android.util.TypedValue

/**
 * Converts density-independent pixels to whole pixels on this screen.
 */
fun Resources.convertFromDpToPx(dp: Int): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), displayMetrics).toInt()
