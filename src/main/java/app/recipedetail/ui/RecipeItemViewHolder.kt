/*
 * One pager page: binding it asks the owning block holder to fill this page's list with its slice
 * of posts.
 */
package app.recipedetail.ui

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListContainerBinding

class RecipeItemViewHolder(
    val adapter: RecipePagerAdapter,
    val binding: ListContainerBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(position: Int) {
        val parent = adapter.parent
        parent.setupRecyclerView(binding.list, position, adapter.block)
    }
}
