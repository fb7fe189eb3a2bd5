/*
 * Pager adapter that keeps the block and its holder so each page holder can reach them. It creates
 * one list-container page per position and reports the page count it was given.
 */
package app.recipedetail.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListContainerBinding
import com.braderel.domain.model.recipedetail.RecipeDetailResponse

class RecipePagerAdapter(
    val parent: RecipeBlockViewHolder,
    val block: RecipeDetailResponse.Block?,
    private val itemCount: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        // This is the page count from onBind, which is at least 1, not the number of posts.
        return itemCount
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RecipeItemViewHolder).bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ListContainerBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return RecipeItemViewHolder(this, binding)
    }
}
