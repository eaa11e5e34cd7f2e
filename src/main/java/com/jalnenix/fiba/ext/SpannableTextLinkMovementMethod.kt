/*
 * Routes taps on a TextView's spannable text to the ClickableSpan under the finger. A press
 * highlights that span's range as a selection, and the release fires its click.
 */
package com.jalnenix.fiba.ext

import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView

class SpannableTextLinkMovementMethod(private val view: TextView) : LinkMovementMethod() {
    override fun onTouchEvent(textView: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        if (textView.text is Spannable) {
            val action: Int = event.action
            // Moves, cancels and any other actions are not handled here.
            if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_UP) {
                return false
            }
            // Converts the touch point to text-layout coordinates by removing the padding and
            // adding the scroll offset of the view given to the constructor.
            val x: Float = event.x - textView.totalPaddingLeft + view.scrollX
            val y: Float = event.y - textView.totalPaddingTop + view.scrollY
            val line: Int = textView.layout.getLineForVertical(y.toInt())
            val off: Int = textView.layout.getOffsetForHorizontal(line, x)
            val text: Spannable = textView.text as Spannable
            // An empty range at the touched offset returns every ClickableSpan covering it, and
            // only the first is used.
            val link: Array<ClickableSpan> = text.getSpans(off, off, ClickableSpan::class.java)

            if (link.isNotEmpty()) {
                if (event.action == MotionEvent.ACTION_UP) {
                    link[0].onClick(textView)
                } else {
                    Selection.setSelection(text,
                        text.getSpanStart(link[0]),
                        text.getSpanEnd(link[0])
                    )
                }
                return true
            } else {
                // Touching plain text clears any highlight and returns false, so the event is not
                // consumed.
                Selection.removeSelection(text)
            }
        }
        return false
    }
}
