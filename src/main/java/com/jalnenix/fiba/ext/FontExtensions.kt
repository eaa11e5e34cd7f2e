package com.jalnenix.fiba.ext

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TypefaceSpan
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat

/**
 * The text, or the part of it from [start] to [end], in the given font.
 */
fun CharSequence.withFont(@FontRes font: Int, context: Context, start: Int = 0, end: Int = length): CharSequence {
    val typeface = ResourcesCompat.getFont(context, font) ?: return this
    return SpannableString(this).apply { setSpan(TypefaceSpan(typeface), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
}
