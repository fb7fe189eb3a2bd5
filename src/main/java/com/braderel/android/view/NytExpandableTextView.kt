package com.braderel.android.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.analytics2.ActionRunnable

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
            post(ActionRunnable(this, 27))
        }

    /** Shows the whole text without a line limit. */
    fun expand() {
        maxLines = Int.MAX_VALUE
        text = originalText
    }
}
