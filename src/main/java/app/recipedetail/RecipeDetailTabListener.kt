/*
 * Switches the recipe detail screen to one of three tabs, chosen by an action code fixed at
 * construction, and works as a (View) -> Unit click handler. Each branch shows the tab, moves the
 * pager without animation, sets the open button's visibility, and then reports the tab index to
 * the fragment.
 */
package app.recipedetail

import android.view.View
import app.databinding.RecipeDetailFragmentBinding
import app.ui2.orFalse
import app.ui2.hide
import com.braderel.android.ui.detail.RecipeDetailFragment

class RecipeDetailTabListener(
    private val fragment: RecipeDetailFragment,
    private val binding: RecipeDetailFragmentBinding,
    private val actionType: Int
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // Code 0 selects the first tab, 1 the second, and any other value the third.
        when (actionType) {
            0 -> {
                fragment.showFirstTab((fragment.viewModel.isRenleZa.value).orFalse)
                binding.pager.setCurrentItem(0, false)
                // Visible only when the nullable hasRenleZa, passed through orFalse, comes out
                // true.
                binding.imageViewOpenRenleZa.visibility = if ((fragment.viewModel.recipeDetail.value?.screenConfig?.hasRenleZa).orFalse) View.VISIBLE else View.GONE
                // If the tab view reports itself selected after showFirstTab, the page scrolls
                // back to its start; this is skipped when pageScrollCallback is null.
                if (binding.toolbarLayout.firstTab.isSelected) {
                    fragment.pageScrollCallback?.pageScrollToStart(0)
                }
                fragment.onTabChanged(0)
            }
            1 -> {
                fragment.showSecondTab()
                binding.pager.setCurrentItem(1, false)
                // The open button stays hidden on the second and third tabs.
                binding.imageViewOpenRenleZa.hide()
                if (binding.toolbarLayout.secondTab.isSelected) {
                    fragment.pageScrollCallback?.pageScrollToStart(1)
                }
                fragment.onTabChanged(1)
            }
            else -> {
                fragment.showThirdTab()
                binding.pager.setCurrentItem(2, false)
                binding.imageViewOpenRenleZa.hide()
                if (binding.toolbarLayout.thirdTab.isSelected) {
                    fragment.pageScrollCallback?.pageScrollToStart(2)
                }
                fragment.onTabChanged(2)
            }
        }
    }
}
