/*
 * Routes an IME editor action from a search field to the host fragment type that actionId selects,
 * casting host to that type, so a mismatched pair throws ClassCastException. Branches 0 and 2
 * react only to the search action: they run the fragment's own search and hide the keyboard.
 * Branch 1 refetches the recipe page with the current input on any action. The default branch
 * starts a keyword search on SearchResultsFragment. The returned Boolean tells the framework
 * whether the action was consumed.
 */
package app.callbacks

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.databinding.MainScreenBinding
import app.databinding.AppBarListBinding
import app.ui2.hide
import app.ui2.hideKeyboard
import com.braderel.android.core.BaseFragment
import com.braderel.android.ui.menu.authors.AuthorsPageFragment
import com.braderel.android.ui.menu.users.UsersFragment
import com.braderel.android.ui.myrecipes.page.MyRecipesPageFragment
import com.braderel.android.ui.search.results.SearchResultsFragment

/**
 * Editor action listener for the search fields of several fragments, chosen by [actionId].
 * IME action 3 is the search action.
 */
public class EditorActionHandler(
    private val host: BaseFragment, private val actionId: Int
) : TextView.OnEditorActionListener {
    /**
     * Returns true for branches 0 and 2 only on IME_ACTION_SEARCH and for the default branch on
     * every action; branch 1 always falls through to false.
     */
    override fun onEditorAction(view: TextView?, imeAction: Int, event: KeyEvent?): Boolean {
        when (actionId) {
            0 -> {
                if (imeAction == EditorInfo.IME_ACTION_SEARCH) {
                    (host as UsersFragment).applySearch()
                    view!!.hideKeyboard()
                    return true
                }
            }

            // Runs on every action, not only search, and then returns false, so the framework
            // still applies its own handling after the refetch.
            1 -> {
                val fragment = host as MyRecipesPageFragment
                // emptyList is called before fetchPageData on each action.
                fragment.viewModel.emptyList()
                val titleText =
                    (fragment.binding as AppBarListBinding).searchInput
                fragment.viewModel.fetchPageData(java.lang.String.valueOf(titleText.text))
            }

            2 -> {
                if (imeAction == EditorInfo.IME_ACTION_SEARCH) {
                    (host as AuthorsPageFragment).performSearch()
                    view!!.hideKeyboard()
                    return true
                }
            }

            else -> {
                if (imeAction == EditorInfo.IME_ACTION_SEARCH) {
                    // The keyword is read from the acting view before editTextSearch is cleared
                    // below.
                    val keyword = view!!.text.toString()
                    val fragment = host as SearchResultsFragment
                    fragment.filterChipAdapter.updateKeywordItem(keyword)
                    // The chip adapter and viewModel.keyword both get the keyword before
                    // clearAndMakeSearch is called.
                    fragment.viewModel.keyword = keyword
                    view.hideKeyboard()
                    (fragment.binding as MainScreenBinding).editTextSearch.setText("")
                    fragment.viewModel.clearAndMakeSearch()
                    // The suggestions panel closes.
                    (fragment.binding as MainScreenBinding).mFooterBinding.root.hide()
                }
                // True is returned even for non-search actions that did nothing in this branch.
                return true
            }
        }
        return false
    }
}
