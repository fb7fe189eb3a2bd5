package com.braderel.android.ui.search.suggestrecipe

import com.braderel.domain.model.Ingredient

/**
 * A suggestion picked on the suggest-recipe screen joins the selected ingredients once.
 */
class SuggestRecipeCallback(private val fragment: SuggestRecipeFragment) : (Ingredient) -> Unit {
    override fun invoke(ingredient: Ingredient) {
        val selected = fragment.viewModel.selectedIngredients.value.orEmpty()
        if (ingredient !in selected) {
            fragment.viewModel.setSelectedIngredients(selected + ingredient)
        }
    }
}
