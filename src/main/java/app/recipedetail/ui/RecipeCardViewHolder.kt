package app.recipedetail.ui

import androidx.recyclerview.widget.RecyclerView
import app.databinding.PostCardItemBinding
import app.ui.categories.ActionCallback
import com.braderel.domain.model.Post

/**
 * A recipe card; a tap runs itemBindListener with the card's post.
 */
class RecipeCardViewHolder(
    val itemBindListener: ((Post) -> Unit)?,
    val binding: PostCardItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(post: Post) {
        binding.root.setOnClickListener { ActionCallback(this, 8).invoke(post) }
    }
}
