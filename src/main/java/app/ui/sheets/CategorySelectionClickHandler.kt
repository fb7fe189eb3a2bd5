/*
 * Handles a click in the category selection dialog according to type: type 0 sends the adapter's
 * selected categories back under "selectedCategories" with the result key "categorySelection", and
 * any other type clears the search field.
 */
package app.ui.sheets

import android.view.View
import androidx.core.os.bundleOf
import com.braderel.android.ui.myrecipes.newrecipe.category.categoryselection.CategorySelectionDialog

class CategorySelectionClickHandler(
    private val scope: CategorySelectionDialog,
    private val type: Int,
) : (View) -> Unit {
    override fun invoke(arguments: View) {
        when (type) {
            0 -> {
                scope.navigateBackWithResult(
                    null,
                    bundleOf(
                        Pair(
                            "selectedCategories",
                            scope.adapter.getSelectedCategories(),
                        ),
                    ),
                    "categorySelection",
                )
            }

            else -> {
                scope.binding.searchInput.setText("")
            }
        }
    }
}
