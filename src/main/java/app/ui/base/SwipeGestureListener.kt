package app.ui.base

import android.view.GestureDetector
import android.view.MotionEvent

/**
 * Swipe gesture detector
 */
class SwipeGestureListener(
    private val owner: TouchTracker
) : GestureDetector.SimpleOnGestureListener() {

    override fun onDown(e: MotionEvent): Boolean {
        // Must return true to receive further events in this gesture
        return true
    }

    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        // Swipes only count after the tap sequence has set multiTouchActive. e1 is null when the
        // initial down was not seen.
        if (!owner.multiTouchActive || e1 == null) return false
        if (owner.swipeTriggered) return false // one-shot

        // Detect a downward scroll past the threshold
        val dy = e2.y - e1.y

        // dy is measured from the initial down, and upward movement gives a negative dy. With the
        // default threshold, the finger must travel more than 300 px downward.
        if (dy > owner.swipeThreshold) {
            owner.swipeTriggered = true
            owner.listener.onGestureDetected()
            return true
        }
        return false
    }
}
