/*
 * Step 3 shares the wizard's NewRecipeViewModel. It draws the category title, terms text, taxonomy
 * list and chosen categories from that model's StepCategoryDetails state, and it writes the chosen
 * categories back so that saveRecipe can read them. Clicks go to Step3ClickHandler by kind, and
 * back presses go to BackPressCallback. The results of the two selection sheets come back through
 * the "taxonomySelection" and "categorySelection" fragment results.
 */
package com.braderel.android.ui.myrecipes.newrecipe.category

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FilterPanelBinding
import app.localization.LocalizationManager
import app.myrecipes.newrecipe.BackPressCallback
import app.myrecipes.newrecipe.NewRecipeStep3HiltBase
import app.myrecipes.newrecipe.StepCategoryDetails
import app.myrecipes.newrecipe.TaxonomyAdapter
import app.myrecipes.newrecipe.Step3ClickHandler
import app.myrecipes.newrecipe.Step3ResultListener
import app.ui2.hide
import app.ui2.setFragmentResultListener
import app.ui2.show
import com.braderel.domain.model.FragmentResult
import com.braderel.android.ui.myrecipes.newrecipe.NewRecipeViewModel
import com.braderel.android.ui.myrecipes.newrecipe.util.DidYouSavedDialog
import com.braderel.domain.model.FilterChild

/**
 * Step 3 of the wizard: the recipe's categories and taxonomies, and the terms; sending publishes
 * the draft.
 */
class NewRecipeStep3Fragment : NewRecipeStep3HiltBase() {

    /**
     * The model is scoped to the parent fragment, so every fragment that asks that parent for
     * NewRecipeViewModel gets this same instance and its selections.
     */
    override val viewModel: NewRecipeViewModel by viewModels({ requireParentFragment() })

    val taxonomyAdapter = TaxonomyAdapter { Step3ClickHandler(this, 4).invoke(it) }

    override val binding: FilterPanelBinding
        get() = super.binding as FilterPanelBinding

    override fun initViews() {
        binding.taxonomyList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = taxonomyAdapter
        }
        // This hint shows until a category is chosen; showSelectedCategories swaps it with the
        // selection text.
        binding.layoutCategory.textViewHint.text = LocalizationManager.getLocalize("RecipeCategory.Select")
    }

    override fun initListeners() {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackPressCallback(this))
        binding.title.setOnClickListener { Step3ClickHandler(this, 0).invoke(it) }
        binding.layoutCategory.linearLayoutTextContainer.setOnClickListener { Step3ClickHandler(this, 1).invoke(it) }
        binding.negative.setOnClickListener { Step3ClickHandler(this, 2).invoke(it) }
        binding.positive.setOnClickListener { Step3ClickHandler(this, 3).invoke(it) }
        // The listener lambda gets only the key and the bundle, so RESULT_OK is supplied here for
        // both sheets.
        setFragmentResultListener("taxonomySelection") { requestKey, bundle ->
            Step3ResultListener(this, 0).invoke(requestKey, bundle, FragmentResult.RESULT_OK)
        }
        setFragmentResultListener("categorySelection") { requestKey, bundle ->
            Step3ResultListener(this, 1).invoke(requestKey, bundle, FragmentResult.RESULT_OK)
        }
    }

    override fun observeData() {
        // Only a StepCategoryDetails state updates the screen; any other state is ignored.
        viewModel.stepCategoryUiState.observe(viewLifecycleOwner) { state ->
            if (state is StepCategoryDetails) {
                binding.layoutCategory.detailView.text = state.details.categoryTaxonomy.title
                binding.title.text = state.details.termsContent
                taxonomyAdapter.submitList(state.details.taxonomies)
                // A LiveData observer receives the last value again when the view is recreated.
                // When that happens, this call replaces the model's selectedCategories with the
                // categories the server marked as selected.
                showSelectedCategories(state.details.categoryTaxonomy.data.filter { it.isSelected })
            }
        }
    }

    fun showDidYouSavedDialog() {
        DidYouSavedDialog { navigateBack() }.show(childFragmentManager, DidYouSavedDialog::class.java.simpleName)
    }

    fun showSelectedCategories(categories: List<FilterChild>) {
        // The model is updated first, so saveRecipe builds its fields from the same list that is
        // shown here.
        viewModel.setSelectedCategories(categories)
        if (categories.isEmpty()) {
            binding.layoutCategory.textViewHint.show()
            binding.layoutCategory.textViewSelection.hide()
        } else {
            binding.layoutCategory.textViewSelection.show()
            binding.layoutCategory.textViewHint.hide()
            // For example, categories titled "Soup" and "Dessert" read "Soup, Dessert".
            binding.layoutCategory.textViewSelection.text = categories.joinToString(", ") { it.title }
        }
    }

    /** Sends the draft (send = true) with its categories and taxonomies, or only keeps them. */
    fun saveRecipe(send: Boolean) {
        val params = HashMap<String, String>()
        // For example, categories with ids "5" and "9" become categories[0]=5 and categories[1]=9.
        // A null id is sent as an empty string.
        viewModel.selectedCategories.forEachIndexed { index, category ->
            params["categories[$index]"] = category.categoryId.orEmpty()
        }
        // Every taxonomy in the list is sent. For example, slug "diet" with "vegan" and "keto"
        // chosen gives taxonomies[diet]=vegan,keto, and one with nothing chosen gives an empty
        // value.
        taxonomyAdapter.currentList.forEach { taxonomy ->
            params["taxonomies[${taxonomy.slug}]"] = taxonomy.selected.orEmpty().joinToString(",")
        }
        if (send) {
            // The terms field goes only with a send. publishPost returns without a request while
            // the draft has no id (-1).
            params["terms"] = "1"
            viewModel.publishPost(params)
        } else {
            // Keeping sends nothing. It only clears the model's unsaved-changes flag.
            viewModel.shouldShowSaveDialog = false
        }
    }
}
