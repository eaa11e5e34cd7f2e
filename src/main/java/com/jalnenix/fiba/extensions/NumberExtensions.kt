package com.jalnenix.fiba.extensions

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

/**
 * The value rounded half up to one digit after the dot, e.g. 12.46 gives "12.5" and 7 gives "7.0".
 */
fun BigDecimal.toStringWithOneDigitAfterDot(): String = setScale(1, RoundingMode.HALF_UP).toPlainString()

fun Float.toStringWithOneDigitAfterDot(): String = String.format(Locale.US, "%.1f", this)
