/*
 * Starts loading the next recipe page as children of the fragment's RecyclerView attach, unless
 * uiState holds a UiState or the view model reports the last page.
 */
package app.profile2

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.braderel.android.ui.profile.tabs.recipes.ProfileRecipesTabFragment

import app.databinding.RecyclerListBinding2

class RecipesScrollPaginationListener(
    private val fragment: ProfileRecipesTabFragment
) : RecyclerView.OnChildAttachStateChangeListener {

    override fun onChildViewDetachedFromWindow(view: View) {}

    override fun onChildViewAttachedToWindow(view: View) {
        val pos = fragment.recipesAdapter().itemCount
        val childAdapterPos = (fragment.binding as RecyclerListBinding2).recyclerView.getChildAdapterPosition(view)

        // Start loading the next page when the item six places before the end comes into view
        if (childAdapterPos > 0 && childAdapterPos == pos - 6) {
            val state = fragment.viewModel.uiState.value
            if (state is UiState) {
                return
            }
            if (fragment.viewModel.isLastPage.value == true) {
                return
            }
            fragment.viewModel.loadNextPage()
        }
    }
}
