/*
 * Routes clicks on the recipe detail screen by an action code fixed at construction, so one class
 * can serve several buttons.
 */
package app.recipedetail

import android.view.View
import app.ui2.hide
import app.databinding.RecipeDetailFragmentBinding
import app.ui2.show
import com.braderel.android.ui.detail.RecipeDetailFragment
import com.braderel.android.utils.RenleZa

class RecipeDetailClickListener(
    private val fragment: RecipeDetailFragment,
    private val actionType: Int
) : View.OnClickListener {
    override fun onClick(it: View?) {
        // Codes 0 and 1 go to the view model, 2 and 3 pass OPEN or CLOSED to the composite
        // listener, 4 shows an interstitial, and any other value publishes the recipe.
        when (actionType) {
            0 -> {
                fragment.viewModel.onClickOpenRenleZa()
            }
            1 -> {
                fragment.viewModel.onClickCloseRenleZa()
            }
            2 -> {
                fragment.renleZaCompositeListener.onClick(it, RenleZa.OPEN)
                // Hides the view that was clicked.
                it!!.hide()
            }
            3 -> {
                fragment.renleZaCompositeListener.onClick(it, RenleZa.CLOSED)
                (fragment.binding as RecipeDetailFragmentBinding).imageViewOpenRenleZa.show()
                (fragment.binding as RecipeDetailFragmentBinding).imageButtonShare.show()
            }
            4 -> {
                // Does nothing when the fragment has no activity.
                fragment.activity?.let { fragment.nytAdManager.showInterstitial(it) }
            }
            else -> {
                fragment.viewModel.publishRecipe()
            }
        }
    }
}
