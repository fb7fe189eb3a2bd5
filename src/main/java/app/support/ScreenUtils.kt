/*
 * Returns the usable width of a window in pixels, choosing the measuring API by platform level.
 */
package app.support

import android.os.Build
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsets

object ScreenUtils {
    fun getScreenWidth(mWindow: Window?): Int {
        // On Android 11 and later, the system-bar insets are taken off the window bounds: 1080 px
        // bounds with 48 px left and right bars give 984.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && mWindow != null) {
            val windowMetrics = mWindow.windowManager.currentWindowMetrics
            val insets = windowMetrics.windowInsets.getInsetsIgnoringVisibility(
                WindowInsets.Type.systemBars()
            )
            windowMetrics.bounds.width() - insets.left - insets.right
        } else if (mWindow != null) {
            val displayMetrics = DisplayMetrics()
            mWindow.windowManager.defaultDisplay.getMetrics(displayMetrics)
            displayMetrics.widthPixels
        } else {
            // With no window, returns WRAP_CONTENT (-2), a layout-params constant rather than a
            // measured width.
            ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }
}
