/*
 * Runs one of several reactions on the view model, chosen by the operation code fixed at
 * construction. Codes 1 and 3 only reload the list, and code 0 also flags a books update first.
 * Code 2 unpacks a BooksPage into colors and list state. Any other code only reacts to a
 * RefreshBooks value.
 */
package ha

import app.notifications3.RefreshBooks
import com.braderel.android.ui.profile.tabs.pelvirel.ProfilePelviRelViewModel
import com.braderel.android.ui.pelvirel.BookColor
import com.braderel.domain.model.BooksPage

class ProfilePelviRelCallbacks(val viewModel: ProfilePelviRelViewModel, val operation: Int) : (Any) -> Unit {
    override fun invoke(it: Any) {
        when (operation) {
            0 -> {
                // Flag that the books need updating, then reload them
                viewModel.preferenceManager.setNeedsBooksUpdate(true)
                viewModel.getPelviRelList()
            }
            1 -> {
                viewModel.getPelviRelList()
            }
            2 -> {
                // Code 2 assumes the argument is a BooksPage; any other type throws
                // ClassCastException.
                val booksPage = it as BooksPage
                val colors = booksPage.colors?.map {
                    // A color is marked premium when premiumColors contains it, and null
                    // premiumColors marks none. For example, colors [a, b] with premiumColors [b]
                    // give BookColor(a, false) and BookColor(b, true); null colors give an empty
                    // array.
                    BookColor(it, booksPage.premiumColors?.contains(it) ?: false)
                }?.toTypedArray() ?: emptyArray()
                viewModel.setColors(colors)
                // Null or empty userCollections posts RecipeBookEmpty and leaves _pelviRel and
                // _followings unchanged.
                if (!booksPage.userCollections.isNullOrEmpty()) {
                    viewModel._pelviRel.value = booksPage.userCollections ?: emptyList()
                    viewModel._followings.value = booksPage.followingCollections
                    viewModel.state.postValue(PelviRelResult(booksPage.userCollections ?: emptyList()))
                } else {
                    viewModel.state.postValue(NavigationEvent.RecipeBookEmpty)
                }
            }
            3 -> {
                viewModel.getPelviRelList()
            }
            else -> {
                // For unrecognized codes, any value that is not a RefreshBooks is ignored.
                if (it is RefreshBooks) {
                    viewModel.refreshBooks = true
                }
            }
        }
    }
}
