package app.recipedetail.ui

import androidx.recyclerview.widget.RecyclerView
import app.databinding.PostCardItemBinding
import app.ui.categories.ActionCallback
import com.braderel.domain.model.Post

/**
 * A recipe row of a list; a tap runs onItemClick with the row's post.
 */
class RecipeListViewHolder(
    val onItemClick: ((Post) -> Unit)?,
    val binding: PostCardItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(post: Post) {
        binding.root.setOnClickListener { ActionCallback(this, 7).invoke(post) }
    }
}
