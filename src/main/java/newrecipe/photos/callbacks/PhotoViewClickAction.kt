package newrecipe.photos.callbacks

import android.view.View
import androidx.core.os.bundleOf
import com.braderel.android.R
import com.braderel.android.ui.myrecipes.newrecipe.SendRecipeSteps
import com.braderel.android.ui.myrecipes.newrecipe.recipephotos.NewRecipeStep2Fragment

/**
 * action 0 goes forward to the category step. Every other value, not just 1, leaves the flow with
 * a draft result.
 */
class PhotoViewClickAction(
    private val fragment: NewRecipeStep2Fragment,
    private val action: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        with(fragment) {
            when (action) {
                0 -> {
                    // Navigates to the recipe category step.
                    viewModel.navigateToStep(SendRecipeSteps.RECIPE_CATEGORY)
                }

                else -> {
                    // Navigates back with a result that refreshes the page and marks the recipe as saved as draft.
                    navigateBackWithResult(R.id.navigation_my_recipes, bundleOf(
                        "shouldRefreshPage" to true, "isSaveAsDraft" to true
                    ), "newPost")
                }
            }
        }
    }
}
