/*
 * The bottom sheet lists the categories that its own CategorySelectionViewModel emits and narrows
 * them as the user types. The apply and clear clicks go to CategorySelectionClickHandler kinds 0
 * and 1.
 */
package com.braderel.android.ui.myrecipes.newrecipe.category.categoryselection

import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.SearchListBinding
import app.localization.LocalizationManager
import app.ui.sheets.CategorySelectionClickHandler
import app.ui.sheets.CategorySelectionViewModel
import app.ui.sheets.FilterChildAdapter
import app.ui.sheets.HiltBottomSheet

/**
 * Picks the recipe's categories from the list it was opened with, searched by name; the choice
 * goes back under "categorySelection".
 */
class CategorySelectionDialog : HiltBottomSheet() {

    /**
     * This model belongs to this sheet alone and is not shared with the wizard.
     */
    override val viewModel: CategorySelectionViewModel by viewModels()

    override val binding: SearchListBinding
        get() = super.binding as SearchListBinding

    /**
     * The lambda names adapter but runs only on a click, after the property has been assigned. The
     * adapter itself tracks the selected items.
     */
    val adapter: FilterChildAdapter = FilterChildAdapter { filter, _ -> adapter.onItemSelected(filter) }

    override fun observeData() {
        binding.resultList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@CategorySelectionDialog.adapter
        }
        binding.searchButton.text = LocalizationManager.getLocalize("Search.filterApply")
        binding.searchButton.setOnClickListener { CategorySelectionClickHandler(this, 0).invoke(it) }
        binding.clearImage.setOnClickListener { CategorySelectionClickHandler(this, 1).invoke(it) }
        // Each text change runs a new search on the whole text. For example, typing "so" and then
        // "sou" calls search("so") and then search("sou"). Empty or cleared text turns isSearching
        // off and calls reset().
        binding.searchInput.doAfterTextChanged { text ->
            adapter.isSearching = !text.isNullOrEmpty()
            if (text.isNullOrEmpty()) viewModel.reset() else viewModel.search(text.toString())
        }
        // Each emission replaces the adapter's list, so the list shown follows the model.
        viewModel.categories.observe(viewLifecycleOwner) { adapter.submitList(it) }
    }
}
