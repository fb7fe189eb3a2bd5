/*
 * Callback whose mode fixes how its untyped argument is read: mode 0 loads the next page, mode 1
 * takes a rating from a pair, and any other mode opens a photo; it always returns Unit.
 */
package app.recipes.detail

import com.braderel.android.ui.detail.triers.RecipeDetailTriersFragment
import com.braderel.domain.model.UserPhoto
import com.braderel.domain.model.response.RatePostResponse

class TriersActionHandler(
    val fragment: RecipeDetailTriersFragment,
    val mode : Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                val total = p1 as Int
                fragment.viewModel.loadNextPage()
            }
            1 -> {
                val stats = p1 as Pair<*, *>
                (stats.first as RatePostResponse?)?.let {
                    // A non-numeric rate string becomes null, e.g. "4" gives 4 and "n/a" gives
                    // null.
                    fragment.viewModel.setRateCount(it.userRate.toIntOrNull())
                }
            }
            else -> {
                val photo = p1 as UserPhoto
                fragment.openPhoto(photo)
            }
        }
        return Unit
    }
}
