package app.view.filter

import android.view.View
import android.text.style.ClickableSpan
import com.braderel.android.view.NytExpandableTextView

/** The tappable expand label of a cut NytExpandableTextView. */
class LinkSpan(private val textView: NytExpandableTextView) : ClickableSpan() {
    override fun onClick(widget: View) {
        textView.expand()
    }
}
