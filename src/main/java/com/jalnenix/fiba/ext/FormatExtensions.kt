package com.jalnenix.fiba.ext

import android.text.SpannableStringBuilder

/**
 * Fills the %1$s, %2$s, ... of the format with the arguments and keeps the styling of both, e.g. a
 * bold argument stays bold.
 */
fun formatWithSpan(format: CharSequence, vararg args: CharSequence): CharSequence {
    val result = SpannableStringBuilder(format)
    Regex("%(\\d+)\\\$s").findAll(format).toList().asReversed().forEach { match ->
        result.replace(match.range.first, match.range.last + 1, args[match.groupValues[1].toInt() - 1])
    }
    return result
}
