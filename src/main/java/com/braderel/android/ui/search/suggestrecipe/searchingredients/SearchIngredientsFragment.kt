package com.braderel.android.ui.search.suggestrecipe.searchingredients

import androidx.fragment.app.viewModels
import app.session.PreferenceManager
import searchingredients.SearchIngredientsBaseFragment
import javax.inject.Inject

/**
 * Searches the ingredients to suggest a recipe by.
 */
class SearchIngredientsFragment : SearchIngredientsBaseFragment() {

    @Inject
    lateinit var preferenceManager: PreferenceManager

    override val viewModel: SearchIngredientsViewModel by viewModels()

    val searchAdapterLazy: Lazy<Any?> = lazy { searchingredients.IngredientsProviderLambda(this, 0).invoke() }

    private val selectedIngredientsAdapterLazy: Lazy<Any?> = lazy { searchingredients.IngredientsProviderLambda(this, 1).invoke() }

    internal fun selectedIngredientsAdapter(): app.ingredient.ui.ChipAdapter = selectedIngredientsAdapterLazy.value as app.ingredient.ui.ChipAdapter

    fun onSearchItemClicked(ingredient: com.braderel.domain.model.Ingredient) = selectedIngredientsAdapter().addItem(ingredient)

    fun onSearchCleared() = viewModel.updateSearchText("")
}
