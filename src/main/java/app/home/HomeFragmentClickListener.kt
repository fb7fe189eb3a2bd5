/*
 * Sends taps on home fragment views by the mode fixed at construction. Modes 1 and 2 pass the
 * tapped view to the fragment's primary and secondary actions, while mode 0 and any other value
 * show a placeholder toast.
 */
package app.home

import android.view.View
import app.ui2.showToast
import com.braderel.android.ui.home.HomeLiveNewsFragment

class HomeFragmentClickListener(
    fragment: HomeLiveNewsFragment, mode: Int
) : View.OnClickListener {
    private val fragment = fragment
    private val mode = mode
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                run { HomeLiveNewsFragment.classInitMarker }
                fragment.showToast("To be implemented")
            }
            1 -> fragment.primaryClickAction(view)
            2 -> fragment.secondaryClickAction(view)
            else -> {
                run { HomeLiveNewsFragment.classInitMarker }
                fragment.showToast("To be implemented")
            }
        }
    }
}
