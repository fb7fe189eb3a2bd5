package com.braderel.android.ui.search.results.sort

import androidx.fragment.app.viewModels
import app.sorting.HiltSortingBottomSheet
import app.sorting.SortViewModel

/**
 * The sort sheet of the search results; the chosen order goes back under "sortRequestKey".
 */
class SortingDialog : HiltSortingBottomSheet() {

    override val viewModel: SortViewModel by viewModels()
}
