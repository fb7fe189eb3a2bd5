/*
 * Handles clicks on recipe page views, picking one of six actions by the branch number given at
 * construction; any number outside 0..4 shares. Expand and collapse both call setExpanded.
 * Comments and share assume the parent fragment is a RecipeDetailFragment and throw otherwise.
 */
package app.detail

import android.view.View
import com.braderel.android.ui.detail.RecipeDetailFragment
import com.braderel.android.ui.detail.recipe.RecipeDetailPageFragment

class RecipeDetailPageClickListener(
    private val fragment: RecipeDetailPageFragment,
    private val branch: Int
) : View.OnClickListener {

    override fun onClick(p1: View) {
        when (branch) {
            0 -> expand()
            1 -> collapse()
            2 -> openComments()
            3 -> closeMinimizedVideo()
            4 -> addToBook()
            else -> share()
        }
    }

    private fun expand() {
        fragment.setExpanded(true)
    }

    private fun collapse() {
        fragment.setExpanded(false)
    }

    private fun openComments() {
        (fragment.parentFragment as RecipeDetailFragment).navigateToCommentsPage()
    }

    private fun closeMinimizedVideo() {
        // Lets the transition manager handle the close first, then pauses whichever players exist;
        // a null player is skipped.
        fragment.videoTransitionManager.handleMinimizeClose()
        fragment.youTubePlayer?.pause()
        fragment.player?.pause()
    }

    private fun addToBook() {
        fragment.viewModel.clickAddBookButton()
    }

    private fun share() {
        (fragment.parentFragment as RecipeDetailFragment).shareRecipe()
    }
}
