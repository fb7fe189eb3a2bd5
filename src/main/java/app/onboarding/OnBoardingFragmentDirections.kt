package app.onboarding

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.braderel.android.R

/**
 * Holds the navigation action to home. The private constructor leaves the companion factory as the
 * only entry point.
 */
class OnBoardingFragmentDirections private constructor() {
    companion object {
        fun actionOnBoardingFragmentToHomeFragment(): NavDirections = ActionOnlyNavDirections(
            R.id.action_onBoardingFragment_to_homeFragment
        )
    }

}
