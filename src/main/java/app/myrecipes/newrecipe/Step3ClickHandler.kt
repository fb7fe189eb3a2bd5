/*
 * Runs one of five Step3 click behaviours chosen by the action code fixed at construction. Codes 0
 * to 3 ignore the argument, and every other code treats it as a Taxonomy and opens its selection
 * dialog. Codes 2 and 3 both call saveRecipe, code 2 with false and code 3 with true, and code 3
 * only after the terms checkbox is ticked.
 */
package app.myrecipes.newrecipe

import app.localization.LocalizationManager
import app.newrecipe.pager.CategoryDialogActions
import com.braderel.android.ui.myrecipes.newrecipe.category.NewRecipeStep3Fragment
import com.braderel.domain.model.Taxonomy
import com.braderel.domain.model.apienums.MessageType

/**
 * Click handling for Step3: terms dialog, category selection, saving, sending
 * and taxonomy selection, chosen by [action].
 */
class Step3ClickHandler(
    private val fragment: NewRecipeStep3Fragment,
    private val action: Int,
) : (Any) -> Unit {
    override fun invoke(arg: Any) {
        when (action) {
            0 -> {
                TermsDialogFactory.newInstance()
                    .show(fragment.childFragmentManager, NewRecipeStep3Fragment::class.java.simpleName)
            }
            1 -> {
                // Nothing happens while the state is null or not StepCategoryDetails; otherwise
                // the category taxonomy's entries are passed to the dialog as an array.
                val value = fragment.viewModel.stepCategoryUiState.value
                if (value != null) {
                    when (value) {
                        is StepCategoryDetails -> fragment.navigate(
                            CategoryDialogActions.toCategorySelectionDialog(
                                value.details.categoryTaxonomy.data.toTypedArray(),
                            ),
                        )
                    }
                }
            }
            2 -> {
                fragment.saveRecipe(false)
            }
            3 -> {
                // Sending requires the terms to be accepted
                if (fragment.binding.checkBoxTerms.isChecked) {
                    fragment.saveRecipe(true)
                } else {
                    fragment.showMessage(
                        MessageType.INFORMATION,
                        LocalizationManager.getLocalize("NewRecipe.confirmTermsAlertTitle"),
                    )
                }
            }
            else -> {
                // A non-Taxonomy argument makes this cast throw ClassCastException.
                val taxonomy = arg as Taxonomy
                fragment.navigate(TaxonomyNavigationActions.toTaxonomySelectionDialog(taxonomy))
            }
        }
    }
}
