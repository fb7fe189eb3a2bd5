/*
 * Applies results returned from Step3's selection dialogs, with the action code choosing which
 * bundle key is read; the request key and FragmentResult arguments are not used. A missing value
 * under the key leaves everything unchanged. Any value that is found sets shouldShowSaveDialog,
 * which BackPressCallback reads to offer the save dialog.
 */
package app.myrecipes.newrecipe

import android.os.Bundle
import androidx.core.os.BundleCompat
import app.ui2.hide
import app.ui2.show
import com.braderel.android.ui.myrecipes.newrecipe.category.NewRecipeStep3Fragment
import com.braderel.domain.model.FilterChild
import com.braderel.domain.model.FragmentResult
import com.braderel.domain.model.Taxonomy

/**
 * Handles fragment results for Step3: action 0 takes a selected taxonomy,
 * any other action takes the selected categories.
 */
class Step3ResultListener(
    private val fragment: NewRecipeStep3Fragment,
    private val action: Int,
) : (String, Bundle, FragmentResult) -> Unit {
    override fun invoke(requestKey: String, data: Bundle, result: FragmentResult) {
        when (action) {
            0 -> {
                val taxonomy = BundleCompat.getParcelable(data, "taxonomy", Taxonomy::class.java)
                if (taxonomy != null) {
                    // updateTaxonomy matches the received taxonomy by slug against the adapter's
                    // current list.
                    fragment.taxonomyAdapter.updateTaxonomy(taxonomy)
                    fragment.viewModel.shouldShowSaveDialog = true
                }
            }
            else -> {
                val selectedCategories =
                    BundleCompat.getParcelableArrayList(data, "selectedCategories", FilterChild::class.java)
                if (selectedCategories != null) {
                    // An empty selection brings the hint back and clears the selected categories.
                    val list = selectedCategories.toList()
                    // Both branches store the list in the view model, so an empty result also
                    // clears any earlier selection there; only the display step differs.
                    if (list.isNotEmpty()) {
                        fragment.showSelectedCategories(list)
                        fragment.viewModel.setSelectedCategories(list)
                    } else {
                        fragment.viewModel.setSelectedCategories(list)
                        fragment.binding.layoutCategory.textViewHint.show()
                        fragment.binding.layoutCategory.textViewSelection.hide()
                    }
                    fragment.viewModel.shouldShowSaveDialog = true
                }
            }
        }
    }
}
