/*
 * Handles touch events on a view, with the behavior chosen by kind. Kinds 0 to 3 pass the view and
 * event to static methods and return what those methods return. Every other kind returns false, so
 * the event goes on to the view's normal handling.
 */
package app.analytics2

import android.view.MotionEvent
import android.view.View
import app.ui2.hideKeyboard
import com.applovin.impl.adview.b_2
import com.applovin.impl.z1_2
import com.inmobi.media.F7
import com.inmobi.media.Xb_2

class ViewTouchListener(val kind: Int) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        return when (kind) {
            0 -> F7.a(v, event)
            1 -> Xb_2.a(v, event)
            2 -> b_2.c(v, event)
            3 -> z1_2.H(v, event)
            4 -> {
                // The view is dereferenced with !!, so a null view throws. Focus is requested only
                // when the view does not already have it.
                if (!v!!.hasFocus()) {
                    v.requestFocus()
                }
                false
            }

            5 -> {
                // This stops parent views from intercepting the gesture, such as a scrolling
                // container. The block is lifted again on ACTION_UP.
                v?.parent?.requestDisallowInterceptTouchEvent(true)
                when (event?.action?.and(MotionEvent.ACTION_MASK)) {
                    MotionEvent.ACTION_UP -> {
                        v?.parent?.requestDisallowInterceptTouchEvent(false)
                        if (event.action == MotionEvent.ACTION_UP) {
                            v!!.performClick()
                        }
                    }
                }
                false
            }

            else -> {
                // Here 0 and 1 are MotionEvent.ACTION_DOWN and ACTION_UP. Down hides the keyboard,
                // up performs a click, and any other action does nothing.
                val eventAction = event!!.action
                when (eventAction) {
                    0 -> v!!.hideKeyboard()
                    1 -> v!!.performClick()
                }
                false
            }
        }
    }
}
