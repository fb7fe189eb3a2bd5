/*
 * Holds the filter sheet's injected preference manager, and args() parses its navigation arguments
 * from the Bundle anew on each call, throwing if there are none.
 */
package com.braderel.android.ui.search.results

import app.search.results.FilterBottomSheetFragmentArgs
import app.search.results.FilterBottomSheetHilt
import app.session.PreferenceManager
import javax.inject.Inject

/**
 * The filter sheet of the search results.
 */
class FilterBottomSheetFragment : FilterBottomSheetHilt() {

    @Inject
    lateinit var preferenceManager: PreferenceManager

    fun args(): FilterBottomSheetFragmentArgs = FilterBottomSheetFragmentArgs.fromBundle(requireArguments())
}
