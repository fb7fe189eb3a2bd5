package app.ingredients

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.databinding.IngredientItemBinding
import app.detail.MultiActionClickListener
import app.ui.adapter.IngredientDiffCallback
import app.ui.adapter.IngredientViewHolder
import com.braderel.domain.model.Ingredient

/**
 * A list of selectable ingredients. A tap on a row flips that ingredient's selection and reports
 * the ingredient with its new state to [onSelectionChanged].
 */
class IngredientsAdapter(
    val onSelectionChanged: (Ingredient, Boolean) -> Unit,
) : ListAdapter<Ingredient, IngredientViewHolder>(IngredientDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IngredientViewHolder {
        return IngredientViewHolder(
            binding = IngredientItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onItemClicked = {},
        )
    }

    override fun onBindViewHolder(holder: IngredientViewHolder, position: Int) {
        holder.onBind(getItem(position))
        holder.binding.root.setOnClickListener(MultiActionClickListener(this, 14, holder, holder.binding))
    }
}
