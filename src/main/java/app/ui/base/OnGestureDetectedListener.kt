package app.ui.base

/**
 * Told by TouchTracker when the tap-then-swipe gesture is complete.
 */
interface OnGestureDetectedListener {
    fun onGestureDetected()
}
