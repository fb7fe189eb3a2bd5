package com.braderel.android.ui.myrecipes.newrecipe.category

import androidx.fragment.app.viewModels
import app.myrecipes.newrecipe.BackPressCallback
import app.myrecipes.newrecipe.NewRecipeStep3HiltBase
import app.myrecipes.newrecipe.TaxonomyAdapter
import app.myrecipes.newrecipe.Step3ClickHandler
import com.braderel.android.ui.myrecipes.newrecipe.NewRecipeViewModel
import com.braderel.android.ui.myrecipes.newrecipe.util.DidYouSavedDialog
import com.braderel.domain.model.FilterChild

/**
 * Step 3 of the wizard: the recipe's categories and taxonomies, and the terms; sending publishes
 * the draft.
 */
class NewRecipeStep3Fragment : NewRecipeStep3HiltBase() {

    override val viewModel: NewRecipeViewModel by viewModels({ requireParentFragment() })

    val taxonomyAdapter = TaxonomyAdapter { Step3ClickHandler(this, 4).invoke(it) }

    override fun initListeners() {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackPressCallback(this))
    }

    fun showDidYouSavedDialog() {
        DidYouSavedDialog { navigateBack() }.show(childFragmentManager, DidYouSavedDialog::class.java.simpleName)
    }

    fun showSelectedCategories(categories: List<FilterChild>) {
        viewModel.setSelectedCategories(categories)
    }

    /** Sends the draft (send = true) with its categories and taxonomies, or only keeps them. */
    fun saveRecipe(send: Boolean) {
        val params = HashMap<String, String>()
        viewModel.selectedCategories.forEachIndexed { index, category ->
            params["categories[$index]"] = category.slug.orEmpty()
        }
        taxonomyAdapter.currentList.forEach { taxonomy ->
            params["taxonomies[${taxonomy.slug}]"] = taxonomy.selected.orEmpty().joinToString(",")
        }
        if (send) {
            params["terms"] = "1"
            viewModel.publishPost(params)
        } else {
            viewModel.shouldShowSaveDialog = false
        }
    }
}
