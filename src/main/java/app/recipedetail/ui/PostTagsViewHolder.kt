/*
 * Hosts the post tag list as Compose content inside a RecyclerView row and passes each tag tap to
 * onPostTagClick.
 */
package app.recipedetail.ui

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView
import com.braderel.domain.model.PostTag

class PostTagsViewHolder(
    parent: ViewGroup,
    private val onPostTagClick: ((Any?) -> Unit)?,
) : RecyclerView.ViewHolder(
    ComposeView(parent.context).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
    }
) {
    // The cast holds because the constructor always passes a ComposeView as the item view.
    private val composeView = itemView as ComposeView

    init {
        // Keeps the composition alive across detach and reattach while scrolling, and disposes it
        // only when the view tree's lifecycle owner is destroyed.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
    }

    fun bind(items: List<PostTag>) {
        // Each bind replaces the previous content with the new tag list.
        composeView.setContent {
            PostTagItem(items) { onPostTagClick?.invoke(it) }
        }
    }
}
