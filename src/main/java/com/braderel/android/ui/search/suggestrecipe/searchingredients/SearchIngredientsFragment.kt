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
}
