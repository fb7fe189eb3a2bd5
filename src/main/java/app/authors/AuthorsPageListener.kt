/*
 * Routes one Thunk1 callback from the authors page to one of two actions picked by caseIndex: 0
 * asks the view model for more items, and any other value runs a search and hides the keyboard.
 */
package app.authors

import android.view.View
import app.databinding.AuthorsPageBinding
import app.ui2.hideKeyboard
import com.braderel.android.ui.menu.authors.AuthorsPageFragment
import functional.Thunk1

class AuthorsPageListener internal constructor(
    private val fragment: AuthorsPageFragment,
    caseIndex: Int
) : Thunk1 {
    private val caseIndex: Int = caseIndex

    override fun invoke(o: Any?): Any {
        when (caseIndex) {
            0 -> {
                // The cast only checks that the argument is an Int; its value is ignored.
                o as Int
                fragment.viewModel.loadMore()
                return Unit
            }

            else -> {
                val v = o as View
                if ((fragment.binding as AuthorsPageBinding).searchInput.text.toString().length > 0) {
                    fragment.performSearch()
                    v.hideKeyboard()
                }
                return Unit
            }
        }
    }
}
