/*
 * Shows a search field, a list of searched ingredients and a row of chips for the chosen ones, fed
 * by SearchIngredientsViewModel and two lazily built adapters. onCreateView inflates the binding
 * and keeps it in _binding. onViewCreated then wires both lists, fills the chips from the provider
 * of kind 0, observes the view model's ingredient list and sends each text change to
 * updateSearchText. A tapped searched row becomes a chip, and a removed chip is also unchecked in
 * the searched list, which keeps the two adapters in step.
 */
package com.braderel.android.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import app.callbacks5.CallbackDispatcher
import app.databinding.SearchIngredientsBinding
import app.ingredient.ui.ChipAdapter
import app.localization.LocalizationManager
import app.ingredient.ui.ChipRemovalCallback
import app.ingredient.ui.IngredientListAdapter
import app.search.ui.HiltSearchIngredientsSheetBase
import app.search.ui.IngredientSheetClickListener
import app.search.ui.SearchLazyProvider
import com.braderel.android.ui.search.suggestrecipe.searchingredients.SearchIngredientsViewModel
import com.braderel.domain.model.Ingredient

/**
 * The ingredient sheet of the search screen.
 */
class SearchIngredientsBottomSheetFragment : HiltSearchIngredientsSheetBase(), ChipRemovalCallback {

    /** The sheet's binding while its view exists. */
    var _binding: SearchIngredientsBinding? = null

    /**
     * Parsed from the fragment's Bundle on first use; requireArguments throws if the fragment has
     * no arguments, so this must not be read before they are set.
     */
    @JvmField val argsDelegate: Lazy<app.search.ui.IngredientSheetArgs> = lazy { app.search.ui.IngredientSheetArgs.fromBundle(requireArguments()) }

    /** The adapter of the searched ingredients (an IngredientListAdapter). */
    val ingredientAdapterLazy: Lazy<Any?> = lazy(SearchLazyProvider(this, 1))

    /**
     * Built once by the provider of kind 2 and cast to ChipAdapter on each read, so onViewCreated,
     * onSearchItemClicked and onChipRemoved all change the same adapter.
     */
    private val selectedIngredientsAdapterLazy: Lazy<Any?> = lazy(SearchLazyProvider(this, 2))

    /** The chips of the ingredients chosen so far. */
    internal fun selectedIngredientsAdapter(): ChipAdapter = selectedIngredientsAdapterLazy.value as ChipAdapter

    /** A searched ingredient was tapped: it joins the chosen ones. */
    fun onSearchItemClicked(ingredient: Ingredient) {
        selectedIngredientsAdapter().addItem(ingredient)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SearchIngredientsBinding.inflate(inflater, container, false) as SearchIngredientsBinding
        _binding = binding
        return binding.root
    }

    /** The ingredient list and its search (ingredients, ingredients/search). */
    val viewModel: SearchIngredientsViewModel by viewModels()

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onCreateView stored the binding before this method runs, so the non-null assertion holds
        // here.
        val binding = _binding!!
        binding.repliesList.adapter = ingredientAdapterLazy.value as IngredientListAdapter
        binding.commentList.adapter = selectedIngredientsAdapter()
        // The cast assumes the provider of kind 0 returns a List of Ingredient.
        selectedIngredientsAdapter().submitList(SearchLazyProvider(this, 0).invoke() as List<Ingredient>)
        viewModel.ingredientListData.observe(viewLifecycleOwner) { CallbackDispatcher(24, this, binding).invoke(it) }
        binding.inputField.hint = LocalizationManager.getLocalize("SuggestRecipe.addIngredientsSearchPlaceHolder")
        binding.inputField.doAfterTextChanged { viewModel.updateSearchText(it?.toString().orEmpty()) }
        binding.contentFrame.setOnClickListener(IngredientSheetClickListener(this, 0))
        binding.backButton.setOnClickListener(IngredientSheetClickListener(this, 1))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is valid only between onCreateView and onDestroyView; the next onCreateView
        // sets a new one.
        _binding = null
    }

    /**
     * The chip's ingredient leaves the chosen ones and is unchecked in the searched list.
     */
    override fun onChipRemoved(item: Ingredient) {
        selectedIngredientsAdapter().removeItem(item)
        (ingredientAdapterLazy.value as IngredientListAdapter).unCheckItem(item)
    }
}
