/*
 * Shows suggested ingredients in a RecyclerView; ListAdapter diffs each submitted list with
 * IngredientDiffCallback, and every row is an IngredientViewHolder built on an inflated
 * IngredientItemBinding.
 */
package suggestions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.databinding.IngredientItemBinding
import app.ui.adapter.IngredientDiffCallback
import app.ui.adapter.IngredientViewHolder
import com.braderel.domain.model.Ingredient

/**
 * The ingredients suggested on the suggest-recipe screen; a tapped row reports its ingredient.
 */
class SuggestionAdapter(private val onItemClicked: (Ingredient) -> Unit) :
    ListAdapter<Ingredient, IngredientViewHolder>(IngredientDiffCallback()) {

    /**
     * The row is inflated with attachToParent false because RecyclerView attaches it, and each
     * holder gets the same click callback.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IngredientViewHolder =
        IngredientViewHolder(
            binding = IngredientItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onItemClicked = onItemClicked
        )

    override fun onBindViewHolder(holder: IngredientViewHolder, position: Int) {
        // getItem reads the list last submitted, so position indexes the current diffed list.
        holder.onBind(getItem(position))
    }
}
