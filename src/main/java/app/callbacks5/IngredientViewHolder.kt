/*
 * Shows a localized ingredient search header above a three-column grid of ingredients that ends in
 * an extra add-ingredient cell. bind fills the title and hint, attaches the adapter and grid
 * layout, routes taps on the search field to a callback, and submits the ingredients plus that
 * trailing cell.
 */
package app.callbacks5

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SearchRecyclerBinding
import app.home.adapter.IngredientAdapter
import app.localization.LocalizationManager
import app.ui2.clickWithDebounce
import com.braderel.domain.model.Ingredient

class IngredientViewHolder(
    private val binding: SearchRecyclerBinding,
    private val onIngredientClicked: (Ingredient) -> Unit,
    private val onIngredientEdittextClicked: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {


    /**
     * Built once per holder, so item clicks always go to the callback given at construction,
     * whatever bind is later called with.
     */
    private val adapter = IngredientAdapter(onIngredientClicked)

    fun bind(ingredients: List<Ingredient>, title: String) {
        binding.titleView.text = LocalizationManager.getLocalize(("HomeSearchResult.titleLabel"))
        binding.editTextSearchIngredient.hint = LocalizationManager.getLocalize(("SuggestRecipe.addIngredientsSearchPlaceHolder"))
        binding.countView.text = (title)
        binding.resultsList.adapter = adapter
        binding.resultsList.layoutManager =
            GridLayoutManager(binding.root.context, 3).apply {
                orientation = RecyclerView.VERTICAL
            }

        binding.editTextSearchIngredient.clickWithDebounce {
            onIngredientEdittextClicked()
        }

        // Copies the list before appending, so the caller's list is not changed; an empty input
        // still shows the single add cell, whose id is null.
        val submitData = ingredients
            .toMutableList()
            .apply {
                // flow adding icon
                add(
                    Ingredient(
                        id = null,
                        title = LocalizationManager.getLocalize(key = "Home.cellHeaderAddIngredient"),
                        iconUrl = "",
                        tint = ""
                    )
                )
            }
        adapter.submitList(submitData)
    }
}
