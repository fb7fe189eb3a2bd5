/*
 * Handles two fragment callbacks chosen by kind. Kind 0 reacts to a View click: when the view
 * model asks for the save dialog, the back press goes through the view model, otherwise the
 * fragment navigates back directly. Any other kind takes a Boolean and turns pager swiping and the
 * stepper's steps on or off together.
 */
package app.newrecipe.pager

import app.databinding.RecipeStepperBinding
import app.navigation.navigateBack
import com.braderel.android.ui.myrecipes.newrecipe.NewRecipeFragment
import android.view.View

class NewRecipeFragmentCallback(val fragment: com.braderel.android.ui.myrecipes.newrecipe.NewRecipeFragment, val kind: kotlin.Int) : (Any?) -> Any? {
  @Override
  override operator fun invoke(o: Any?) : Any? {
    when (kind) {
      0 -> {
        o as android.view.View
        if (fragment.viewModel.shouldShowSaveDialog) {
          fragment.viewModel.navigateBackPressed()
        } else {
          fragment.navigateBack()
        }
      }
      else -> {
        val enabled = o as kotlin.Boolean
        (fragment.binding as app.databinding.RecipeStepperBinding).viewPager.isUserInputEnabled =
            enabled
        (fragment.binding as app.databinding.RecipeStepperBinding).stepper.setStepsEnabled(
            enabled
        )
      }
    }
    return Unit
  }
}
