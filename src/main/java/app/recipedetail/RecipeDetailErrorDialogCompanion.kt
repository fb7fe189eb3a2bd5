/*
 * Creates a RecipeDetailErrorDialog and sets its message and OK-click callback as plain properties
 * on the new instance.
 */
package app.recipedetail

import com.braderel.android.ui.detail.RecipeDetailErrorDialog

class RecipeDetailErrorDialogCompanion {
    fun newInstance(errorMessage: String, onOkClicked: () -> Unit): RecipeDetailErrorDialog {
        val fragment = RecipeDetailErrorDialog()

        fragment.errorMessage = errorMessage
        fragment.onOkClicked = onOkClicked

        return fragment
    }
}
