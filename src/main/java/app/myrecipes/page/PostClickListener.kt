/*
 * Routes a row's click to one adapter callback for its post: 0 delete, 1 messages, 2 edit, and any
 * other value photo edit.
 */
package app.myrecipes.page

import android.view.View

import com.braderel.domain.model.Post

class PostClickListener(
    private val adapter: PostsAdapter,
    private val post: Post,
    private val action: Int
) : (View) -> Unit {
    override fun invoke(view: View) = when (action) {
        0 -> adapter.onDeleteClicked(post)
        1 -> adapter.onMessageWithEditorClick(post)
        2 -> adapter.onEditPostClicked(post)
        else -> adapter.onPhotoEditClicked(post)
    }
}
