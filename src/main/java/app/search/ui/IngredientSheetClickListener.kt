/*
 * Both branches hide the soft keyboard for the sheet's view before dismissing the sheet. Kind 0
 * also posts the selected adapter's items as an Ingredient array under editRequestKey. The bundle
 * key is excludedIngredientList or includedIngredientList, chosen by the args flag, so the
 * receiver learns which list was edited. requireView throws if the sheet no longer has a view when
 * clicked.
 */
package app.search.ui

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.braderel.android.ui.search.SearchIngredientsBottomSheetFragment
import com.braderel.domain.model.Ingredient

// Click handling of the ingredient bottom sheet: kind 0 hands the chosen ingredients
// back to the caller before closing, any other kind only closes the sheet.
class IngredientSheetClickListener(
    private val fragment: SearchIngredientsBottomSheetFragment,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val inputMethodManager =
                    fragment.requireView().context.getSystemService("input_method") as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(fragment.requireView().windowToken, 0)
                // The forExcludedIngredients flag picks only the bundle key. Both results share
                // one request key, so a single listener on editRequestKey receives either list.
                if ((fragment.argsDelegate.value).forExcludedIngredients) {
                    fragment.setFragmentResult(
                        "editRequestKey",
                        bundleOf(
                            "excludedIngredientList" to
                                fragment.selectedIngredientsAdapter().listItems.toTypedArray<Ingredient>(),
                        ),
                    )
                } else {
                    fragment.setFragmentResult(
                        "editRequestKey",
                        bundleOf(
                            "includedIngredientList" to
                                fragment.selectedIngredientsAdapter().listItems.toTypedArray<Ingredient>(),
                        ),
                    )
                }
                // Dismiss comes after setFragmentResult, so the result is set before the sheet
                // closes.
                fragment.dismiss()
            }
            else -> {
                val inputMethodManager =
                    fragment.requireView().context.getSystemService("input_method") as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(fragment.requireView().windowToken, 0)
                fragment.dismiss()
            }
        }
    }
}
