package com.braderel.android.ui.myrecipes.newrecipe.category.categoryselection

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.sheets.CategorySelectionViewModel
import app.ui.sheets.FilterChildAdapter
import app.ui.sheets.HiltBottomSheet

/**
 * Picks the recipe's categories from the list it was opened with; the choice goes back under
 * "categorySelection".
 */
class CategorySelectionDialog : HiltBottomSheet() {

    override val viewModel: CategorySelectionViewModel by viewModels()

    val adapter = FilterChildAdapter { filter, _ -> }

    override fun observeData() {
        (binding.root as? RecyclerView)?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@CategorySelectionDialog.adapter
        }
        viewModel.categories.observe(viewLifecycleOwner) { adapter.submitList(it) }
    }
}
