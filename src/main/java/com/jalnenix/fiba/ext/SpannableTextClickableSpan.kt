/*
 * Makes a text span report its link to a listener when tapped.
 */
package com.jalnenix.fiba.ext

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import io.swagger.client.model.Span

class SpannableTextClickableSpan(
    private val listener: (String) -> Unit,
    private val span: Span,
    private val color: Int
) : ClickableSpan() {
    override fun onClick(widget: View) {
        listener(span.link)
    }

    /**
     * Skips the superclass, so only the given colour is applied and no default link underline is
     * drawn.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
    }
}
