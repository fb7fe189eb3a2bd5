/*
 * Action 0 navigates back and yields Unit; any other action yields the parent fragment, and
 * requireParentFragment throws when there is none.
 */
package app.myrecipes.newrecipe

import app.navigation.navigateBack
import com.braderel.android.ui.myrecipes.newrecipe.category.NewRecipeStep3Fragment

// Navigates back, or supplies the parent fragment
class Step3NavigationHandler(
    private val fragment: NewRecipeStep3Fragment,
    private val action: Int,
) : () -> Any {
    override fun invoke(): Any = when (action) {
        0 -> {
            fragment.navigateBack()
            Unit
        }
        else -> fragment.requireParentFragment()
    }
}
