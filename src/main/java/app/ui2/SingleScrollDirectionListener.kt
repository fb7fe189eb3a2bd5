/*
 * Watches touches without consuming them and checks the drag direction once, when a drag begins.
 * `onInterceptTouchEvent` always returns false; it records the tracked pointer's start point and
 * its offset on each move. `onScrollStateChanged` runs on the switch from idle to dragging and
 * compares the stored offsets with the one axis the layout manager scrolls. The offsets must be
 * recorded by earlier move events before the state change arrives.
 */
package app.ui2

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Stops a drag that starts mostly along the axis the list cannot scroll in.
 */
class SingleScrollDirectionListener :
    RecyclerView.OnScrollListener(),
    RecyclerView.OnItemTouchListener {
    private var scrollState = RecyclerView.SCROLL_STATE_IDLE
    private var pointerId = MotionEvent.INVALID_POINTER_ID
    private var deltaY = 0
    private var deltaX = 0
    private var startY = 0
    private var startX = 0

    override fun onInterceptTouchEvent(
        rv: RecyclerView,
        e: MotionEvent,
    ): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                pointerId = e.getPointerId(0)
                // Adding 0.5 rounds non-negative coordinates to the nearest pixel, e.g. 10.6
                // becomes 11.
                startX = (e.x + 0.5f).toInt()
                startY = (e.y + 0.5f).toInt()
            }

            // A new finger becomes the tracked pointer, and the start point resets to where it
            // touched.
            MotionEvent.ACTION_POINTER_DOWN -> {
                val actionIndex = e.actionIndex
                pointerId = e.getPointerId(actionIndex)
                startX = (e.getX(actionIndex) + 0.5f).toInt()
                startY = (e.getY(actionIndex) + 0.5f).toInt()
            }

            MotionEvent.ACTION_MOVE -> {
                // `findPointerIndex` returns -1 once the tracked pointer has lifted, so such moves
                // are ignored.
                val pointerIndex = e.findPointerIndex(pointerId)
                if (pointerIndex >= 0) {
                    // After dragging starts the offsets stop updating and keep the values that
                    // decided the direction.
                    if (scrollState == RecyclerView.SCROLL_STATE_DRAGGING) return false // Bypass

                    val x: Float = e.getX(pointerIndex)
                    val y: Float = e.getY(pointerIndex)
                    val dx = (x + 0.5f).toInt()
                    val dy = (y + 0.5f).toInt()
                    deltaX = dx - startX
                    deltaY = dy - startY
                }
            }
        }
        return false
    }

    override fun onTouchEvent(
        rv: RecyclerView,
        e: MotionEvent,
    ) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

    override fun onScrollStateChanged(
        recyclerView: RecyclerView,
        newState: Int,
    ) {
        val oldState = scrollState
        scrollState = newState
        // Only the idle-to-dragging transition is checked; every later state change just updates
        // `scrollState`.
        if (oldState != RecyclerView.SCROLL_STATE_IDLE || newState != RecyclerView.SCROLL_STATE_DRAGGING) return

        val layoutManager = recyclerView.layoutManager
        if (layoutManager == null) return

        val horizontal = layoutManager.canScrollHorizontally()
        val vertical = layoutManager.canScrollVertically()
        // When both axes or neither can scroll there is no wrong direction, so nothing is stopped.
        if (horizontal == vertical) return

        // Example: horizontal list, deltaX 5 and deltaY 20, so the drag is mostly vertical and is
        // stopped; equal offsets are never stopped.
        if (horizontal && abs(deltaY) > abs(deltaX)) {
            recyclerView.stopScroll()
            return
        }
        if (vertical && abs(deltaX) > abs(deltaY)) recyclerView.stopScroll()
    }
}
