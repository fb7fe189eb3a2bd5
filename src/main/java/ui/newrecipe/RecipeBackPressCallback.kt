/*
 * Handles back presses for the first new-recipe step and is enabled as soon as it is created. When
 * shouldShowSaveDialog is set, the save question dialog opens; otherwise the fragment navigates
 * back.
 */
package ui.newrecipe

import androidx.activity.OnBackPressedCallback
import app.navigation.navigateBack
import com.braderel.android.ui.myrecipes.newrecipe.recipeinfo.NewRecipeStep1Fragment

class RecipeBackPressCallback(private val fragment: NewRecipeStep1Fragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        if (fragment.viewModel.shouldShowSaveDialog) {
            fragment.showDidYouSavedDialog()
        } else {
            fragment.navigateBack()
        }
    }

}
