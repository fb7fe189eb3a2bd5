/*
 * Forwards each onScrollChanged call to one optional listener after the superclass has handled it;
 * a new listener replaces the old and null removes it.
 */
package com.braderel.android.view

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

/**
 * A NestedScrollView that reports each scroll change, with itself as the source, to one listener.
 */
open class ObservableScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : NestedScrollView(context, attrs) {

    interface OnScrollChangeListener {
        fun onScrollChange(v: ObservableScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int)
    }

    private var scrollChangeListener: OnScrollChangeListener? = null

    fun setOnScrollChangeListener(listener: OnScrollChangeListener?) {
        scrollChangeListener = listener
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // New and previous offsets both arrive, so t 120 with oldt 100 means 20 px down.
        scrollChangeListener?.onScrollChange(this, l, t, oldl, oldt)
    }
}
