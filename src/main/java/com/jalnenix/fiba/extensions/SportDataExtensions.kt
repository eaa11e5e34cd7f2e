package com.jalnenix.fiba.extensions

import android.widget.TextView
import com.fiba.wwc.R
import kotlin.math.roundToInt

/**
 * Shows the value, a fraction with one digit after the dot, or the no-data text for null.
 */
fun TextView.setSportData(value: Number?) {
    text = when (value) {
        null -> context.getString(R.string.sports_no_data)
        is Float, is Double -> value.toFloat().toStringWithOneDigitAfterDot()
        else -> value.toString()
    }
}

/**
 * A share as a whole percentage, e.g. 0.456 gives "46%".
 */
fun Float.toPercentString(): String = "${(this * 100).roundToInt()}%"

/**
 * The value's share of the total as a whole percentage; "0%" when the total is not positive.
 */
fun Float.toPercentString(total: Float): String = (if (total > 0) this / total else 0f).toPercentString()

/**
 * A missing value draws as an empty bar.
 */
fun Float?.toProgressValue(): Float = this ?: 0f
