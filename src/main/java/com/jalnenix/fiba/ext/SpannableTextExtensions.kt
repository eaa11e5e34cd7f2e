package com.jalnenix.fiba.ext

import android.text.SpannableString
import android.text.Spanned
import android.widget.TextView

import io.swagger.client.model.Span

/**
 * Shows [plain] with each span of [markup] drawn in [color] and handing its link to [listener]
 * when tapped. Spans that fall outside the text are skipped.
 */
fun TextView.setSpannableText(plain: String, markup: List<Span>, color: Int, listener: (String) -> Unit) {
    val text = SpannableString(plain)
    markup.filter { it.start >= 0 && it.start < it.end && it.end <= plain.length }.forEach { span ->
        text.setSpan(SpannableTextClickableSpan(listener, span, color), span.start, span.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    movementMethod = SpannableTextLinkMovementMethod(this)
    // A movement method makes the view clickable; touches off the links go on to the row instead.
    isClickable = false
    isLongClickable = false
    setText(text)
}
