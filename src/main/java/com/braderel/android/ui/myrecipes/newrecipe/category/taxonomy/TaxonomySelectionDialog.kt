package com.braderel.android.ui.myrecipes.newrecipe.category.taxonomy

import androidx.fragment.app.viewModels

/** Picks the options of one taxonomy of the recipe. */
class TaxonomySelectionDialog : Hilt_TaxonomySelectionDialog() {

    override val viewModel: TaxonomySelectionViewModel by viewModels()
}
