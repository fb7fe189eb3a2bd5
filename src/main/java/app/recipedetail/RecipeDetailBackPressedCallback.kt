/*
 * Handles the back press on the recipe detail screen. From a later pager page it returns to the
 * first tab; otherwise it asks the ad manager to show an interstitial.
 */
package app.recipedetail

import androidx.activity.OnBackPressedCallback
import app.ui2.orFalse
import app.databinding.RecipeDetailFragmentBinding
import app.ui2.show
import com.braderel.android.ui.detail.RecipeDetailFragment

class RecipeDetailBackPressedCallback(
    private val fragment: RecipeDetailFragment
) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        // Goes back to page 0 only when the pager is past page 0 and the screen was not opened
        // from a deeplink; a deeplinked screen always takes the ad branch.
        if ((fragment.binding as RecipeDetailFragmentBinding).pager.currentItem != 0 &&
            fragment.viewModel.isFromDeeplink.not()
        ) {
            fragment.setPage(0)
            fragment.showFirstTab((fragment.viewModel.isRenleZa.value).orFalse)
            (fragment.binding as RecipeDetailFragmentBinding).imageViewOpenRenleZa.show()
        } else {
            fragment.activity?.let { fragment.nytAdManager.showInterstitial(it) }
        }
    }
}
