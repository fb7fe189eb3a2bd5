/*
 * Handles a tap on a user activity item in the home fragment. The mode given at construction
 * chooses between opening the activity's user profile and following the activity's click deeplink.
 */
package app.home

import android.view.View
import com.braderel.android.ui.home.HomeLiveNewsFragment
import com.braderel.domain.model.UserActivity

class ActivityClickListener(
    fragment: HomeLiveNewsFragment, activity: UserActivity,
    mode: Int
) : View.OnClickListener {
    private val fragment = fragment
    private val activity = activity
    private val mode = mode
    override fun onClick(view: View) {
        // Mode 0 opens the profile, and every other value, not only 1, follows the deeplink.
        when (mode) {
            0 -> {
                run { HomeLiveNewsFragment.classInitMarker }
                val destination = HomeLiveNewsFragmentDirections.actionGlobalProfileFragment(activity.userId)
                fragment.navigate(destination)
            }
            else -> {
                run { HomeLiveNewsFragment.classInitMarker }
                fragment.handleDeeplink(activity.clickDeeplink)
            }
        }
    }
}
