package com.braderel.android.ui.menu.commentsmade

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/** The list of the comments screens. */
class CommentsRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RecyclerView(context, attrs) {

    /**
     * While false, touches don't scroll the list.
     */
    var scrollEnabled = true

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean = scrollEnabled && super.onInterceptTouchEvent(e)

    override fun onTouchEvent(e: MotionEvent): Boolean = scrollEnabled && super.onTouchEvent(e)
}
