package com.braderel.android.view

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.ui2.getHtmlText
import app.view.filter.LinkSpan
import kotlin.math.min

/**
 * A text view that cuts its text to maxLines and ends it with "..." and expandText; a tap on
 * expandText shows the whole originalText.
 */
class NytExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    /** The label appended after the cut text, tapped to expand. */
    var expandText: String = ""

    /** The whole text; setting it shows it and cuts it after the next layout. */
    var originalText: CharSequence = ""
        set(value) {
            field = value
            text = value
            post { cutText() }
        }

    private fun cutText() {
        // Truncates only when the text overflows maxLines. Otherwise the text and movement method
        // stay unchanged.
        if (lineCount > maxLines) {
            val lineEnd = layout.getLineVisibleEnd(maxLines - 1)
            val moreTextLength = expandText.length
            // Leaves room for expandText plus the three-character "..." on the last visible line.
            // If lineEnd is 13 or less, the cut starts at 0 and only "..." plus expandText is shown.
            val endPartStartIndex = if (lineEnd > moreTextLength + 3) lineEnd - moreTextLength - 3 else 0
            // The clamp keeps subSequence within originalText when the laid-out text is longer.
            val startIndex = min(endPartStartIndex, originalText.length)
            val displayText = if (startIndex > 0) originalText.subSequence(0, startIndex)
                .toString().trim() else ""
            val moreText = displayText + "..." + expandText
            val spannableString = SpannableString(moreText)
            // Both spans cover exactly the trailing expandText, so only that suffix is bold and
            // clickable.
            spannableString.setSpan(LinkSpan(this), moreText.length - expandText.length, moreText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(StyleSpan(Typeface.BOLD), moreText.length - expandText.length, moreText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            text = spannableString
            // Without LinkMovementMethod the click span would never receive taps.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /** Shows the whole text without a line limit. */
    fun expand() {
        maxLines = Int.MAX_VALUE
        text = originalText
        onExpandListener?.invoke(true)
    }

    /** Told true when the text is expanded. */
    private var onExpandListener: ((Boolean) -> Unit)? = null

    fun setOnExpandListener(listener: (Boolean) -> Unit) {
        onExpandListener = listener
    }

    /** The whole text from HTML. */
    fun setHtmlText(html: String) {
        originalText = html.getHtmlText()
    }

    /** Expanded shows the whole text; collapsed cuts it at collapsedMaxLines. */
    fun setExpandedState(expanded: Boolean, collapsedMaxLines: Int) {
        if (expanded) {
            maxLines = Int.MAX_VALUE
            text = originalText
        } else {
            maxLines = collapsedMaxLines
            text = originalText
            post { cutText() }
        }
    }
}
