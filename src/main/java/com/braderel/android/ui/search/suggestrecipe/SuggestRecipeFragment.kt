package com.braderel.android.ui.search.suggestrecipe

import androidx.core.os.BundleCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import app.databinding.SuggestRecipeBindingBase
import app.ingredient.ui.ChipRemovalCallback
import app.search.ui.SearchFragmentDirections
import app.session.PreferenceManager
import app.ui.suggestrecipe.SuggestRecipeFragmentBase
import com.braderel.domain.model.Ingredient
import javax.inject.Inject
import suggestions.SuggestionAdapter

/**
 * Suggest a recipe by the ingredients chosen.
 */
class SuggestRecipeFragment : SuggestRecipeFragmentBase(), ChipRemovalCallback {

    @Inject
    lateinit var preferenceManager: PreferenceManager

    override val viewModel: SuggestRecipeViewModel by viewModels()

    private val ingredientsAdapterLazy: Lazy<Any?> = lazy(app.ui.suggestrecipe.SuggestRecipeProvider(this, 1))

    internal fun ingredientsAdapter(): app.ingredient.ui.ChipAdapter = ingredientsAdapterLazy.value as app.ingredient.ui.ChipAdapter

    private val suggestionAdapterLazy: Lazy<Any?> = lazy(app.ui.suggestrecipe.SuggestRecipeProvider(this, 0))

    /** The ingredients the search sheet handed back. */
    var includedIngredients: Array<Ingredient> = emptyArray()

    override fun observeData() {
        super.observeData()
        viewModel.ingredientListData.observe(viewLifecycleOwner) { (suggestionAdapterLazy.value as SuggestionAdapter).submitList(it.list) }
        viewModel.selectedIngredients.observe(viewLifecycleOwner) { ingredientsAdapter().submitList(it) }
    }

    override fun initViews() {
        super.initViews()
        val binding = binding as SuggestRecipeBindingBase
        binding.suggestionList.adapter = suggestionAdapterLazy.value as SuggestionAdapter
        binding.historyList.adapter = ingredientsAdapter()
        // The screen that opened this one hands its chosen ingredients under "chipIngredient"; they
        // start as the chosen ones (read once, so a return to this screen keeps the user's changes).
        arguments?.let { BundleCompat.getParcelableArray(it, "chipIngredient", Ingredient::class.java) }?.let { chips ->
            arguments?.remove("chipIngredient")
            includedIngredients = chips.map { it as Ingredient }.toTypedArray()
            onIngredientsUpdated()
        }
        // The sheet answers under editRequestKey; only the included list is read here.
        setFragmentResultListener("editRequestKey") { _, bundle ->
            if (bundle.containsKey("includedIngredientList")) {
                @Suppress("UNCHECKED_CAST")
                includedIngredients = bundle.getSerializable("includedIngredientList") as Array<Ingredient>
                onIngredientsUpdated()
            }
        }
    }

    override fun initListeners() {
        super.initListeners()
        val binding = binding as SuggestRecipeBindingBase
        binding.queryInput.setOnClickListener(app.ui.suggestrecipe.SuggestRecipeClickListener(this, 1))
        // Find recipe: the search results for the chosen ingredients.
        binding.searchButton.setOnClickListener {
            navigate(SearchFragmentDirections.actionSearchFragmentToSearchResultsFragment(null, ingredientsAdapter().listItems.toTypedArray(), null))
        }
    }

    fun onIngredientsUpdated() {
        viewModel.setSelectedIngredients(includedIngredients.toList())
    }

    /**
     * The chip's ingredient leaves the chosen ones.
     */
    override fun onChipRemoved(item: Ingredient) {
        ingredientsAdapter().removeItem(item)
        viewModel.setSelectedIngredients(
            viewModel.selectedIngredients.value.orEmpty().filter { it.termId != item.termId }
        )
    }

    companion object {
        @JvmField
        val classInitMarker: Int = 0
    }
}
