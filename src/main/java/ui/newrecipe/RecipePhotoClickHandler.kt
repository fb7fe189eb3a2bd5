/*
 * Click listener for the first new-recipe step. Variant 0 opens the RECIPE_PHOTO step through
 * onStepClick; any other variant calls onStepClick with shouldSave = true and no explicit step.
 */
package ui.newrecipe

import android.view.View
import com.braderel.android.ui.myrecipes.newrecipe.SendRecipeSteps
import com.braderel.android.ui.myrecipes.newrecipe.recipeinfo.NewRecipeStep1Fragment

class RecipePhotoClickHandler(private val fragment: NewRecipeStep1Fragment, private val variant: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (variant) {
            0 -> {
                fragment.onStepClick(SendRecipeSteps.RECIPE_PHOTO)
            }

            else -> {
                fragment.onStepClick(shouldSave = true)
            }
        }

    }

}
