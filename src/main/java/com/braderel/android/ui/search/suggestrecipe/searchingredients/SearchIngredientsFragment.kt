package com.braderel.android.ui.search.suggestrecipe.searchingredients

import androidx.fragment.app.viewModels
import app.databinding.CommentListBinding
import app.ingredient.ui.ChipRemovalCallback
import app.ingredient.ui.IngredientListAdapter
import app.session.PreferenceManager
import com.braderel.domain.model.Ingredient
import searchingredients.SearchIngredientsBaseFragment
import javax.inject.Inject

/**
 * Searches the ingredients to suggest a recipe by.
 */
class SearchIngredientsFragment : SearchIngredientsBaseFragment(), ChipRemovalCallback {

    @Inject
    lateinit var preferenceManager: PreferenceManager

    override val viewModel: SearchIngredientsViewModel by viewModels()

    val searchAdapterLazy: Lazy<Any?> = lazy { searchingredients.IngredientsProviderLambda(this, 0).invoke() }

    private val selectedIngredientsAdapterLazy: Lazy<Any?> = lazy { searchingredients.IngredientsProviderLambda(this, 1).invoke() }

    internal fun selectedIngredientsAdapter(): app.ingredient.ui.ChipAdapter = selectedIngredientsAdapterLazy.value as app.ingredient.ui.ChipAdapter

    fun onSearchItemClicked(ingredient: com.braderel.domain.model.Ingredient) = selectedIngredientsAdapter().addItem(ingredient)

    fun onSearchCleared() = viewModel.updateSearchText("")

    override val binding: CommentListBinding
        get() = super.binding as CommentListBinding

    /**
     * The chip's ingredient leaves the chosen ones and is unchecked in the search list.
     */
    override fun onChipRemoved(item: Ingredient) {
        selectedIngredientsAdapter().removeItem(item)
        (searchAdapterLazy.value as IngredientListAdapter).unCheckItem(item)
    }

    /** The chips of the chosen ingredients; the back callback passes them on to suggest-recipe. */
    val adapter: app.ingredient.ui.ChipAdapter
        get() = selectedIngredientsAdapter()

    companion object {
        @JvmField
        val classFlags: Int = 0
    }
}
