package com.braderel.android.ui.search.results.filter

import androidx.fragment.app.viewModels
import app.search.filter.SearchFilterDialogBase
import app.search.filter.SearchFilterViewModel

/**
 * The filter dialog of the search results; chosen filters go back under "filterRequestKey".
 */
class SearchFilterDialog : SearchFilterDialogBase() {

    override val viewModel: SearchFilterViewModel by viewModels()
}
