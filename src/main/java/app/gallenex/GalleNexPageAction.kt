/*
 * Handles one callback by kind. Kind 0 casts the value to a list of posts and submits it to the
 * fragment's adapter. Any other kind casts it to a single post and navigates to post detail with
 * that post under "post".
 */
package app.gallenex

import androidx.core.os.bundleOf
import com.braderel.android.R
import com.braderel.android.ui.home.gallenex.GalleNexPageFragment
import com.braderel.domain.model.Post

class GalleNexPageAction(
    val fragment: GalleNexPageFragment,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val posts = value as List<Post>
                fragment.adapter.submitList(posts)
            }
            else -> {
                val item = value as Post
                fragment.navigate(
                    R.id.action_homeFragment_to_postDetailFragment,
                    bundleOf("post" to item),
                )
            }
        }
    }
}
