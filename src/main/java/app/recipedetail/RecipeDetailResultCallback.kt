package app.recipedetail

import com.braderel.android.ui.detail.RecipeDetailViewModel
import com.braderel.domain.model.response.PublishPostResponse
import app.bundle.bundleOf
import functional.Thunk1

/**
 * Function object for a RecipeDetailViewModel result. Kinds 0 and 1 pass an Exception to
 * handleError. Any other kind reads a PublishPostResponse and sends a NavigateBackMyRecipesAction
 * whose Bundle sets shouldRefreshPage to true and carries the response's message.
 */
class RecipeDetailResultCallback(private val model: RecipeDetailViewModel, private val kind : Int) : (Any?) -> Any {

    override fun invoke(p1: Any?): Any {
        with(model) {
            when(kind) {
                // p1 must match the kind; a value that is not an Exception here throws
                // ClassCastException.
                0 -> handleError(p1 as Exception)
                1 -> handleError(p1 as Exception)
                else -> {
                    val response = p1 as PublishPostResponse
                    sendViewEvent(
                        NavigateBackMyRecipesAction(
                            bundleOf(
                                "shouldRefreshPage" to true,
                                "resultMessageArg" to response.resultMessage
                            )
                        )
                    )
                }
            }
        }

        return Unit
    }
}
