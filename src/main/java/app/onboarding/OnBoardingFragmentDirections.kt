package app.onboarding

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.braderel.android.R

/**
 * Holds the navigation action to home, built by the companion factory.
 */
class OnBoardingFragmentDirections constructor() {
    companion object {
        fun actionOnBoardingFragmentToHomeFragment(): NavDirections = ActionOnlyNavDirections(
            R.id.action_onBoardingFragment_to_homeFragment
        )
    }

}
