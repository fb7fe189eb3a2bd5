/*
 * Shows a power menu below its anchor view when it fits above the bottom of the screen; otherwise
 * it shows the menu just above the anchor's top.
 */
package app.support

import android.content.res.Resources
import android.view.View
import com.skydoves.powermenu.AbstractPowerMenu

fun AbstractPowerMenu<*, *>.showAtLocationAccordingToScreenHeight(
    view: View
) {
    val mWindowHeight: Int? = Resources.getSystem().displayMetrics.heightPixels

    val popUpLocation = IntArray(2)
    view.getLocationInWindow(popUpLocation)
    val bottomViewLocation = popUpLocation[1] + view.height
    // Example: a 2000 px screen, an anchor bottom at 1700 and a 400 px menu give diff -100, so the
    // menu opens above the view.
    val diff = mWindowHeight!! - (bottomViewLocation + contentViewHeight)
    if (diff >= 0) {
        this.showAsAnchorLeftBottom(view)
    } else {
        this.showAtLocation(view, popUpLocation[0], popUpLocation[1] - contentViewHeight)
    }
}
