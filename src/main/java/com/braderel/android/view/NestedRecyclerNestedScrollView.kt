package com.braderel.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The profile's outer scroll view. A nested list below the header scrolls only once the header has
 * scrolled away: upward scrolls are consumed here first until this view reaches its end.
 */
class NestedRecyclerNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ObservableScrollView(context, attrs) {

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        if (dy > 0 && canScrollVertically(1)) {
            val before = scrollY
            scrollBy(0, dy)
            consumed[1] = scrollY - before
            return
        }
        super.onNestedPreScroll(target, dx, dy, consumed, type)
    }
}
