/*
 * Runs one recipe-detail action, chosen by an integer code fixed at construction, as a no-argument
 * callback.
 */
package app.recipedetail

import app.prefs.AppPreferences
import app.callbacks3.MultiCallback
import com.google.android.play.core.review.ReviewManagerFactory
import com.braderel.android.ui.detail.RecipeDetailFragment

class RecipeDetailFragmentAction(
    private val fragment: RecipeDetailFragment,
    private val actionType: Int
) : Function0<Unit> {
    override fun invoke() {
        // Code 0 opens the ticket screen, 1 starts the in-app review flow, 2 stores a do-not-show
        // flag, and any other code closes the activity.
        when (actionType) {
            0 -> {
                fragment.navigate(RecipeDetailDirections.actionRecipeDetailToTicketFragment("contactScreen"))
                (fragment.viewModel.preferenceManager as AppPreferences).sharePopUpShown = true
            }
            1 -> {
                val manager = ReviewManagerFactory.create(fragment.requireContext())
                manager
                    .requestReviewFlow()
                    .addOnCompleteListener(MultiCallback(10, manager, fragment))
                (fragment.viewModel.preferenceManager as AppPreferences).sharePopUpShown = true
            }
            2 -> {
                (fragment.viewModel.preferenceManager as AppPreferences).renleZaDoNotShowAgain = true
            }
            else -> {
                val fragmentRef = fragment
                fragmentRef.requireActivity().finish()
                // Enter and exit animation resource ids
                fragmentRef.requireActivity().overridePendingTransition(com.braderel.android.R.anim.left_to_right_in, com.braderel.android.R.anim.left_to_right_exit)
            }
        }
    }
}
