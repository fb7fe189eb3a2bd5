/*
 * Opens recipe detail from the SolleVik fragment with the given Post as openDetailWithData and
 * every other argument defaulted; both kinds navigate identically.
 */
package app.sollevik

import com.braderel.android.ui.sollevik.SolleVikFragment
import com.braderel.domain.model.Post

class RecipeOpenCallback(private val fragment: SolleVikFragment, private val kind: Int) : Function1<Post, Unit> {
    override fun invoke(post: Post) {
        when (kind) {
            0 -> fragment.navigate(SolleVikNavDirections.actionGlobalOpenRecipeDetail(openDetailWithData = post))
            else -> fragment.navigate(SolleVikNavDirections.actionGlobalOpenRecipeDetail(openDetailWithData = post))
        }
    }
}
