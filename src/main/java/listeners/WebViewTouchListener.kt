package listeners

import android.view.MotionEvent
import android.view.View

/**
 * Touch listener for a web view, selected by [kind]. Kind 3 keeps the parents from taking the
 * gesture while the finger is down, so the page scrolls inside the web view.
 */
class WebViewTouchListener(private val view: View, private val kind: Int) : View.OnTouchListener {
    /**
     * Always returns false, so the web view still handles every touch itself.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (kind) {
            3 -> {
                val disallow = event.actionMasked != MotionEvent.ACTION_UP &&
                    event.actionMasked != MotionEvent.ACTION_CANCEL
                view.parent?.requestDisallowInterceptTouchEvent(disallow)
            }
        }
        return false
    }
}
