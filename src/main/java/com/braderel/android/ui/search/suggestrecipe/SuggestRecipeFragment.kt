package com.braderel.android.ui.search.suggestrecipe

import androidx.fragment.app.viewModels
import app.session.PreferenceManager
import app.ui.suggestrecipe.SuggestRecipeFragmentBase
import javax.inject.Inject

/**
 * Suggest a recipe by the ingredients chosen.
 */
class SuggestRecipeFragment : SuggestRecipeFragmentBase() {

    @Inject
    lateinit var preferenceManager: PreferenceManager

    override val viewModel: SuggestRecipeViewModel by viewModels()

    private val ingredientsAdapterLazy: Lazy<Any?> = lazy(app.ui.suggestrecipe.SuggestRecipeProvider(this, 1))

    internal fun ingredientsAdapter(): app.ingredient.ui.ChipAdapter = ingredientsAdapterLazy.value as app.ingredient.ui.ChipAdapter
}
