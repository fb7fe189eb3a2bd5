/*
 * Builds, in code, a list of the filter groups from SearchFilterViewModel with an apply button
 * below it, and adds both to the dialog's root view. The adapter is created lazily with the login
 * state, two view model callbacks and a lambda that opens the ingredient search sheet. After that,
 * each uiState emission replaces its list.
 */
package com.braderel.android.ui.search.results.filter

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.localization.LocalizationManager
import app.search.filter.FilterParentAdapter
import app.search.filter.SearchFilterDialogBase
import app.search.filter.SearchFilterViewModel
import app.search.results.SearchDirections
import app.sollevik.DispatchingClickListener
import com.google.android.material.button.MaterialButton

/**
 * The filter dialog of the search results; chosen filters go back under "filterRequestKey".
 */
class SearchFilterDialog : SearchFilterDialogBase() {

    override val viewModel: SearchFilterViewModel by viewModels()

    /**
     * The login state is read once, when the adapter is first built, so a later login change does
     * not reach it.
     */
    val filterAdapter: FilterParentAdapter by lazy {
        FilterParentAdapter(
            viewModel.preferenceManager.isLogin(),
            viewModel::onFilterSelected,
            viewModel::removeSelectedIngredient,
        ) { navigate(SearchDirections.actionFilterBottomSheetToSearchIngredientBottomSheet(null, false)) }
    }

    lateinit var applyButton: MaterialButton

    /** The filter groups in a list, with the apply button under them (DispatchingClickListener kind 26). */
    override fun initViews() {
        applyButton = MaterialButton(requireContext()).apply {
            text = LocalizationManager.getLocalize("Search.filterButtonTitle")
            setOnClickListener(DispatchingClickListener(this@SearchFilterDialog, 26))
        }
        (binding.root as ViewGroup).addView(LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(RecyclerView(requireContext()).apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = filterAdapter
            })
            addView(applyButton)
        })
    }

    override fun observeData() {
        viewModel.uiState.observe(viewLifecycleOwner) { filterAdapter.submitList(it.filterList) }
    }
}
