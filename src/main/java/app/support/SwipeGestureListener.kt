/*
 * Turns fling gestures into swipe callbacks on a SwipeTouchListener and forwards single taps. The
 * axis with the larger travel decides the direction. The fling must then exceed both a distance
 * threshold and a velocity threshold on that axis.
 */
package app.support

import android.view.GestureDetector
import android.view.MotionEvent

class SwipeGestureListener(private val swipeCallbacks: SwipeTouchListener) : GestureDetector.SimpleOnGestureListener() {

    /**
     * GestureDetector only reports a fling after the down event is consumed.
     */
    override fun onDown(e: MotionEvent): Boolean {
        // if you didn't return true, onFling not work
        return true
    }

    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        try {
            // A missing start event counts as starting at 0, so the diff becomes the end
            // coordinate itself.
            val diffX = e2.x - (e1?.x ?: 0f)
            val diffY = e2.y - (e1?.y ?: 0f)
            // Example: diffX -150, diffY 40 and velocityX -300 give onSwipeLeft; with diffX 80 the
            // 100 threshold fails and nothing fires.
            if (Math.abs(diffX) > Math.abs(diffY) == true) {
                if (Math.abs(diffX) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                    if (diffX > 0) {
                        swipeCallbacks.onSwipeRight()
                    } else {
                        swipeCallbacks.onSwipeLeft()
                    }
                    return true
                }
            }
            // event when swipe vertically
            else if (Math.abs(diffY) > Math.abs(diffX) == true) {
                if (Math.abs(diffY) > SWIPE_THRESHOLD && Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                    if (diffY > 0) {
                        swipeCallbacks.onSwipeDown()
                    } else {
                        swipeCallbacks.onSwipeUp()
                    }
                    return true
                }
            }
        } catch (exception: Exception) {
            // Exceptions thrown by the callbacks are caught here and the fling is reported as not
            // handled.
            exception.printStackTrace()
        }
        // Reached when a threshold is not met, when travel is equal on both axes, or when a
        // callback threw.
        return false
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        swipeCallbacks.onSingleTap()
        // The tap is reported first, then the default result is returned.
        return super.onSingleTapUp(e)
    }

    private companion object {
        /**
         * Both thresholds are compared directly against pixel distances and pixels per second.
         */
        private const val SWIPE_THRESHOLD = 100
        private const val SWIPE_VELOCITY_THRESHOLD = 100
    }
}
