/*
 * Handles back presses on the blocked-users screen. Inside RecipeDetailActivity, back starts
 * MainActivity as a fresh task. Elsewhere it pops to the previous screen only when shouldGoHome is
 * false and that screen is account settings. In every other case it navigates back to the home
 * fragment.
 */
package app.hilt

import android.content.Intent
import androidx.activity.OnBackPressedCallback
import app.navigation.navigateBack
import androidx.navigation.fragment.NavHostFragment
import app.ui2.getPreviousFragmentId
import com.braderel.android.R
import com.braderel.android.ui.detail.RecipeDetailActivity
import com.braderel.android.ui.main.MainActivity
import com.braderel.android.ui.menu.blockedusers.BlockedUsersFragment

class BlockedUsersBackPressCallback(val fragment: BlockedUsersFragment) :
    OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        if (fragment.requireActivity() is RecipeDetailActivity) {
            val intent = Intent(fragment.requireActivity(), MainActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // NEW_TASK together with CLEAR_TASK clears the current task, so MainActivity
                // starts as its only activity.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                addFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY)
            }
            fragment.startActivity(intent)
        } else {
            val resultNavigate = fragment.viewModel.shouldGoHome
            if (!resultNavigate) {
                val destination = NavHostFragment.findNavController(
                    fragment
                ).getPreviousFragmentId()
                // Came here from this destination: a plain back navigation is enough
                if (destination == R.id.accountSettingsFragment) {
                    fragment.navigateBack()
                    return
                }
            }
            fragment.navigateBack(R.id.fragment_home)
        }
    }
}
