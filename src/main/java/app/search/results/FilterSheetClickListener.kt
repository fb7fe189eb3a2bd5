/*
 * Click handler for the filter sheet's buttons, chosen by position. Position 0 only dismisses the
 * sheet. Any other position collects the ingredient selections, merges them into the fragment's
 * selectedFilters and publishes the result before dismissing.
 */
package app.search.results

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.braderel.android.ui.search.results.FilterBottomSheetFragment
import com.braderel.android.utils.FilterModel
import app.view.filter.IngredientFilterView

class FilterSheetClickListener(private val fragment: FilterBottomSheetFragment, val position: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (position) {
            0 -> {
                fragment.dismiss()
            }
            // İçerilen ve içerilmeyen malzeme seçimleri toplanıp sonuç olarak gönderilir
            else -> {
                // Old ingredient entries are dropped first so that applying again does not pile up
                // copies of earlier selections.
                fragment.selectedFilters.removeAll {
                    it.filterChild.dataSlug == "icersin" || it.filterChild.dataSlug == "icermesin"
                }

                // Child 0 of buttonContainer must be the included-ingredient IngredientFilterView, and
                // child 1 the excluded one.
                val includedFilters =
                    (fragment.binding!!.buttonContainer.getChildAt(0) as IngredientFilterView).getSelectedFilterItems()
                for (includedFilter in includedFilters) {
                    // Each picked item is retagged with "icersin", the same slug the removeAll
                    // above uses to find included entries on the next apply.
                    includedFilter.filterChild.dataSlug = "icersin"
                }
                fragment.selectedFilters.addAll(includedFilters)

                val excludedFilters =
                    (fragment.binding!!.buttonContainer.getChildAt(1) as IngredientFilterView).getSelectedFilterItems()
                for (excludedFilter in excludedFilters) {
                    excludedFilter.filterChild.dataSlug = "icermesin"
                }
                fragment.selectedFilters.addAll(excludedFilters)

                    // The result goes out under "filterRequestKey" as an array stored under
                    // "filters"; the cast requires selectedFilters to be an ArrayList.
                    fragment.setFragmentResult(
                        "filterRequestKey", bundleOf(
                            "filters" to
                                    (fragment.selectedFilters as ArrayList<FilterModel>).toTypedArray()
                        )
                    )
                    fragment.dismiss()
            }
        }
    }
}
