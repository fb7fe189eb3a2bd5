/*
 * Base touch listener that feeds each touch event to a GestureDetector backed by
 * SwipeGestureListener. Subclasses must handle swipe down and single tap, and may override the
 * other directions.
 */
package app.support

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

abstract class SwipeTouchListener(context: Context) : View.OnTouchListener {
    private val gestureDetector: GestureDetector = GestureDetector(
        context,SwipeGestureListener(this)
    )
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // A null event is not consumed.
        return event?.let { gestureDetector.onTouchEvent(it) } ?: false
    }

    open fun onSwipeRight() {}

    open fun onSwipeLeft() {}

    abstract fun onSwipeDown()

    open fun onSwipeUp() {}
    abstract fun onSingleTap()
}
