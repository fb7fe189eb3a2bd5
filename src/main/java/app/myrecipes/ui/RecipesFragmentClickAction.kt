/*
 * Click callback that asks the fragment's view model whether a recipe can be sent.
 */
package app.myrecipes.ui

import android.view.View
import com.braderel.android.ui.myrecipes.MyRecipesFragment

class RecipesFragmentClickAction(val fragment: MyRecipesFragment, val kind: Int): (Any?) -> Unit {
    override fun invoke(view: Any?) {
        (view as View).let {
            when(kind) {
                0 -> fragment.viewModel.canSendRecipe()
                else -> fragment.viewModel.canSendRecipe()
            }
        }
    }
}
