/*
 * Handles the search key on the recipes search field by resetting the list and asking the view
 * model to search with the current query.
 */
package app.profile2

import android.view.KeyEvent
import android.widget.TextView

import com.braderel.android.ui.profile.tabs.recipes.ProfileRecipesTabFragment

import app.databinding.EditButtonBinding
import app.databinding.RecyclerListBinding2

import app.ui.shared.LambdaSwitch

import app.ui2.hideKeyboard

class SearchEditorActionListener(
    private val fragment: ProfileRecipesTabFragment,
    private val queryProvider: LambdaSwitch,
    private val binding: EditButtonBinding
) : TextView.OnEditorActionListener {

    override fun onEditorAction(textView: TextView?, i: Int, keyEvent: KeyEvent?): Boolean {
        // 3 is the keyboard's search action
        if (i != 3) {
            return false
        }
        (fragment.binding as RecyclerListBinding2).recyclerView.scrollToPosition(0)
        val query = queryProvider() as String?
        fragment.viewModel.onSearchClick(query)
        fragment.recipesAdapter().submitList(null)
        binding.editTextSearch.hideKeyboard()
        // Returning true marks the action as handled.
        return true
    }
}
