/*
 * Returns, per caseIndex, a value from the authors page view model: 0 gives the pagination loading
 * state (throwing if null), otherwise isLastPage().
 */
package app.authors

import com.braderel.android.ui.menu.authors.AuthorsPageFragment
import functional.Thunk0

class LoadingStateProvider internal constructor(
    private val fragment: AuthorsPageFragment,
    caseIndex: Int
) : Thunk0 {
    private val caseIndex: Int = caseIndex

    override fun invoke(): Any {
        when (caseIndex) {
            0 -> {
                return fragment.viewModel.paginationLoadingState.value!!
            }

            else -> {
                return fragment.viewModel.isLastPage()
            }
        }
    }
}
