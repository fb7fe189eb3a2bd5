/*
 * Handles a click on the post at a fixed index of a block: a non-empty deeplink is opened,
 * otherwise the post itself is passed on; a missing post list or index does nothing.
 */
package app.callbacks5

import android.view.View
import com.braderel.domain.model.HomePageBlock
import com.braderel.domain.model.Post

class PostClickListener(
    private val block: HomePageBlock,
    private val position: Int,
    private val onDeeplinkClick: (String) -> Unit,
    private val onPostClick: (Post) -> Unit
) : (View) -> Unit {
    override fun invoke(view: View) {
        block.posts?.getOrNull(position)?.run {
            if (deeplink.isNullOrEmpty()) {
                onPostClick(this)
            } else {
                onDeeplinkClick(deeplink!!)
            }
        }
    }
}
