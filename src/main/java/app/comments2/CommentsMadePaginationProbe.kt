/*
 * A no-argument Boolean check used for paging, chosen by kind. Kind 0 asks whether the view model
 * is on its last page. Any other kind reads the current pagination loading state.
 */
package app.comments2

import com.braderel.android.ui.menu.commentsmade.CommentsMadeFragment

/**
 * Reusable probe for pagination / load-state checks.
 */
class CommentsMadePaginationProbe(
    private val fragment: CommentsMadeFragment,
    private val kind: Int,
) : () -> Boolean {
    override fun invoke(): Boolean {
        return when (kind) {
            0 -> fragment.viewModel.isLastPage()
            else -> fragment.viewModel.paginationLoadingState.value!!
        }
    }
}
