package app.ui.base

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.GestureDetector
import android.view.MotionEvent

/**
 * Touch gesture tracker class
 */
class TouchTracker(
    context: Context,
    internal val listener: OnGestureDetectedListener,
    internal val swipeThreshold: Float = 300f // px
) {
    /**
     * The main looper runs the reset on the UI thread, where touch events arrive.
     */
    private val handler = Handler(Looper.getMainLooper())
    var touchCount = 0
        private set
    private val touchCountThreshold = 5
    internal var multiTouchActive = false
    internal var swipeTriggered = false
    private val resetDelayMillis = 2000L

    private val gestureDetector = GestureDetector(context, SwipeGestureListener(this))

    /** Call when you want to stop timers (e.g., when screens go away). */
    fun cleanup() {
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Tracks fast multiple consecutive touches (5)
     *
     * @param event Touch event
     * @return true if the event is consumed, otherwise false
     */
    fun onTouchEvent(event: MotionEvent): Boolean {

        // Feed the event into the gesture detector
        val consumed = gestureDetector.onTouchEvent(event)

        // Count consecutive taps; the state is reset after a pause
        if (event.actionMasked == MotionEvent.ACTION_DOWN && !multiTouchActive) {
            // Only ACTION_DOWN counts. Each tap restarts the 2000 ms timer, so five taps, each
            // less than 2 s apart, set multiTouchActive.
            touchCount++
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed({ resetState() }, resetDelayMillis)
            // Once multiTouchActive is set, downs are no longer counted and the timer is not
            // restarted. The swipe must therefore come within 2 s of the fifth tap.
            if (touchCount >= touchCountThreshold) multiTouchActive = true
        }
        return consumed
    }

    /**
     * Resets the gesture tracker state
     */
    fun resetState() {
        touchCount = 0
        multiTouchActive = false
        swipeTriggered = false
        // This also cancels any pending reset, so a stale timer cannot clear a newer sequence.
        handler.removeCallbacksAndMessages(null)
    }
}
