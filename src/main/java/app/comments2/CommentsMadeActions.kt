/*
 * Adapts a fragment action into a one-argument function, with the action chosen by kind. Kind 0
 * turns a URL string into a deeplink through the view model. Kind 1 navigates to a profile by an
 * Int id. Any other kind ignores the value and loads the next page.
 */
package app.comments2

import com.braderel.android.ui.menu.commentsmade.CommentsMadeFragment

/**
 * Reusable comment-related actions.
 */
class CommentsMadeActions(
    private val fragment: CommentsMadeFragment,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            // The casts throw if value is not of the type that the kind expects.
            0 -> fragment.viewModel.urlToDeeplink(value as String)
            1 -> fragment.navigate(
                CommentsNavigation.defaultArgs.actionCommentsMadeFragmentToProfileFragment(
                    value as Int,
                ),
            )
            else -> fragment.viewModel.loadMore()
        }
    }
}
