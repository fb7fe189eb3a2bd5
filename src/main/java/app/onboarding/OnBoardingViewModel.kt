/*
 * Lets the onboarding screen record that onboarding was shown and navigate to home through the
 * base view model's navigate.
 */
package app.onboarding

import app.prefs.AppPreferences
import app.session.PreferenceManager
import com.braderel.android.core.BaseViewModel

class OnBoardingViewModel(
    private val preferenceManager: PreferenceManager
): BaseViewModel() {
    fun goToHome() = navigate(OnBoardingFragmentDirections.actionOnBoardingFragmentToHomeFragment())
    /**
     * The cast requires the injected PreferenceManager to be an AppPreferences; any other
     * implementation throws ClassCastException.
     */
    fun setOnboardShown(){
        (preferenceManager as AppPreferences).setOnBoardShown(true)
    }
}
