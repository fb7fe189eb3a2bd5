/*
 * Click listener that runs its action at most once per debounce window and drops any click that
 * comes sooner.
 */
package app.ui2

import android.os.SystemClock
import android.view.View

class DebouncedClickListener(
    private val debounceMillis: Long,
    private val action: (View) -> Unit
) : View.OnClickListener {

    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        return if (SystemClock.elapsedRealtime() - lastClickTime < debounceMillis) {
            // Debounce
        } else {
            action(v)
            // The time is taken after the action returns, so the window starts when the action
            // ends; with 600 ms, a click 500 ms later is dropped.
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }
}
