/*
 * Creates a new terms dialog on each call, which Step3ClickHandler shows for action 0.
 */
package app.myrecipes.newrecipe

import com.braderel.android.ui.myrecipes.newrecipe.category.SendRecipeTermsDialog

/**
 * Factory for terms dialog.
 */
object TermsDialogFactory {
    fun newInstance(): SendRecipeTermsDialog = SendRecipeTermsDialog()
}
