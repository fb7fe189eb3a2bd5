package com.braderel.android.ui.search.suggestrecipe

import androidx.fragment.app.viewModels
import app.ingredient.ui.ChipRemovalCallback
import app.session.PreferenceManager
import app.ui.suggestrecipe.SuggestRecipeFragmentBase
import com.braderel.domain.model.Ingredient
import javax.inject.Inject

/**
 * Suggest a recipe by the ingredients chosen.
 */
class SuggestRecipeFragment : SuggestRecipeFragmentBase(), ChipRemovalCallback {

    @Inject
    lateinit var preferenceManager: PreferenceManager

    override val viewModel: SuggestRecipeViewModel by viewModels()

    private val ingredientsAdapterLazy: Lazy<Any?> = lazy(app.ui.suggestrecipe.SuggestRecipeProvider(this, 1))

    internal fun ingredientsAdapter(): app.ingredient.ui.ChipAdapter = ingredientsAdapterLazy.value as app.ingredient.ui.ChipAdapter

    /**
     * The chip's ingredient leaves the chosen ones.
     */
    override fun onChipRemoved(item: Ingredient) {
        ingredientsAdapter().removeItem(item)
        viewModel.setSelectedIngredients(
            viewModel.selectedIngredients.value.orEmpty().filter { it.termId != item.termId }
        )
    }

    companion object {
        @JvmField
        val classInitMarker: Int = 0
    }
}
