/*
 * Watches global layout passes on a root view and reports the navigation bar height to a callback
 * only when it differs from the last value reported. start and stop must be called in pairs on the
 * same view tree observer, or the listener stays attached.
 */
package app.support

import android.view.View
import android.view.ViewTreeObserver

class NavBarPaddingListener(
    private val rootView: View,
    private val getNavBarHeight: () -> Int,
    private val onBottomPaddingChanged: (Int) -> Unit
) {
    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        updateBottomPadding()
    }

    fun start() {
        rootView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

    fun stop() {
        rootView.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
    }

    /**
     * Starting at -1 makes the first layout pass report, unless getNavBarHeight itself returns -1.
     */
    private var latestHeight = -1

    private fun updateBottomPadding() {

        val v = getNavBarHeight()

        // Layout passes are frequent; skipping unchanged heights avoids repeated padding updates,
        // which could themselves trigger further layouts.
        if (latestHeight == v) {
            return
        }
        latestHeight = v
        onBottomPaddingChanged.invoke(v)
    }
}
