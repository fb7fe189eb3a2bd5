/*
 * Intercepts back presses, enabled from construction: when the view model flags unsaved changes it
 * shows the save dialog, otherwise it navigates back.
 */
package app.myrecipes.newrecipe

import androidx.activity.OnBackPressedCallback
import app.navigation.navigateBack
import com.braderel.android.ui.myrecipes.newrecipe.category.NewRecipeStep3Fragment

/**
 * Handles back press with save dialog check for Step3.
 */
class BackPressCallback(private val fragment: NewRecipeStep3Fragment) :
    OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        if (fragment.viewModel.shouldShowSaveDialog) {
            fragment.showDidYouSavedDialog()
        } else {
            fragment.navigateBack()
        }
    }
}
