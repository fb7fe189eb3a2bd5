package app.recipedetail.ui

import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import com.braderel.android.ui.menu.aboutapp.AboutAppFragment

/**
 * Touch listener shared by several views; [kind] selects the behaviour applied to [target].
 */
class ViewTouchListener(
    private val target: Any,
    private val kind: Int
) : View.OnTouchListener {

    override fun onTouch(
        view: View,
        event: MotionEvent
    ): Boolean {

        // Every branch casts target to the type its kind expects, so a mismatched pair throws
        // ClassCastException.
        when (kind) {

            0 -> {
                // Releasing the rating bar reports a "rate" action
                if (event.action == MotionEvent.ACTION_UP) {
                    (target as PostActionsViewHolder).onRateClick?.invoke("rate")
                }
                // Consuming every event keeps the rating bar from changing itself. The rating only
                // changes through the callback.
                return true
            }

            3 -> {
                // Keeps the parent from stealing gestures meant for the web view
                val webView = target as WebView

                when (event.action) {
                    MotionEvent.ACTION_DOWN,
                    MotionEvent.ACTION_MOVE -> {
                        // This is requested on down and move so the parent cannot take over a
                        // scroll that has started.
                        webView.parent.requestDisallowInterceptTouchEvent(true)
                    }
                }

                if (event.action == MotionEvent.ACTION_UP) {
                    // The web view still sees the click on release.
                    webView.performClick()
                }

                // Returning false lets the web view handle the touch itself.
                return false
            }

            else -> {
                // Any kind other than 0 and 3 lands here. Events are consumed only once
                // detector.touchCount reaches 5.
                val fragment = target as AboutAppFragment
                fragment.detector.onTouchEvent(event)

                if (fragment.detector.touchCount >= 5) {
                    return true
                }

                return false
            }
        }
    }
}
