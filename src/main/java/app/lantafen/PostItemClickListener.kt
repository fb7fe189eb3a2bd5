/*
 * Forwards a click on a post card to the adapter: caseIndex 0 calls onMoreMenuClicked with the
 * post, its index in the current list and the view, and any other value calls onItemClicked.
 */
package app.lantafen

import android.view.View
import com.braderel.domain.model.Post
import functional.Thunk1

class PostItemClickListener internal constructor(
    private val adapter: RecipeBookAdapter,
    private val post: Post,
    caseIndex: Int
) : Thunk1 {
    private val caseIndex: Int = caseIndex

    override fun invoke(o: Any?): Any {
        val v = o as View
        when (caseIndex) {
            0 -> {
                adapter.onMoreMenuClicked.invoke(post, adapter.getCurrentList().indexOf(post), v)
                return Unit
            }

            else -> {
                adapter.onItemClicked.invoke(post)
                return Unit
            }
        }
    }
}
