/*
 * Shows ingredients in a RecyclerView, followed by one extra "add ingredient" row. submitList
 * appends a placeholder Ingredient with a localized label, and getItemViewType marks the last
 * position as type 2. onCreateViewHolder then builds an IngredientSearchViewHolder for that type
 * and an IngredientViewHolder for every other row. Real rows receive onItemClicked, and the
 * trailing row's holder receives onSelectIngredientEditText. Row identity and redraws are decided
 * by IngredientDiffCallback.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BadgeBindingBase
import app.databinding.IngredientItemBinding
import app.localization.LocalizationManager
import com.braderel.domain.model.Ingredient

class IngredientAdapter(
    val onItemClicked: (Ingredient) -> Unit,
    val onSelectIngredientEditText: () -> Unit
) : ListAdapter<Ingredient, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = IngredientDiffCallback()
    }

    // The last row is the "add ingredient" entry appended in submitList.
    override fun getItemViewType(position: Int) = if (currentList.isNotEmpty() && position == currentList.size - 1) {
        // For example, three ingredients become four rows, and only position 3 is type 2; an empty
        // list has no rows and so no type 2.
        2
    } else {
        1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view type decides the holder class, so the trailing row always gets the badge layout
        // and never a checkbox.
        return if (viewType == 2) {
            IngredientSearchViewHolder(
                binding = BadgeBindingBase.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ),
                onSelectIngredientEditText = onSelectIngredientEditText
            )
        } else {
            IngredientViewHolder(
                binding = IngredientItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ),
                onItemClicked = onItemClicked
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is IngredientSearchViewHolder) {
            // Both branches bind the same item from the list; only the holder class decides how it
            // is shown.
            holder.onBind(getItem(position))
        } else if (holder is IngredientViewHolder) {
            holder.onBind(getItem(position))
        }
    }

    override fun submitList(list: List<Ingredient>?) {
        // The list is copied so the caller's list never gains the appended row; a null list stays
        // null and is passed on as is.
        val items = list?.toMutableList()
        items?.let {
            // An empty list gets no add row, so the adapter then shows nothing at all.
            if (it.isNotEmpty()) {
                it.add(
                    Ingredient(
                        null,
                        LocalizationManager.getLocalize("Home.cellHeaderAddIngredient"),
                        "",
                        "-1",
                        false
                    )
                )
            }
        }
        // Each call appends a fresh add row to whatever it is given, so callers must pass only
        // real ingredients and not currentList, which already ends with one.
        super.submitList(items)
    }
}
