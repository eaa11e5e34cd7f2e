package com.jalnenix.common.base.extensions

import android.content.res.Resources
import android.util.TypedValue
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat

/**
 * Converts density-independent pixels to whole pixels on this screen.
 */
fun Resources.convertFromDpToPx(dp: Int): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), displayMetrics).toInt()

@ColorInt
fun Resources.getColorCompat(@ColorRes resId: Int): Int = ResourcesCompat.getColor(this, resId, null)
