package com.braderel.android.ui.myrecipes.newrecipe.recipeinfo

import androidx.fragment.app.viewModels
import api.response.SendRecipeResponse
import com.braderel.android.ui.myrecipes.newrecipe.NewRecipeViewModel
import com.braderel.android.ui.myrecipes.newrecipe.SendRecipeSteps
import com.braderel.android.ui.myrecipes.newrecipe.util.DidYouSavedDialog
import ui.newrecipe.RecipeBackPressCallback

/**
 * Step 1 of the wizard: the recipe's name, story, ingredients and preparation steps, saved as a
 * draft before the next step.
 */
class NewRecipeStep1Fragment : Hilt_NewRecipeStep1Fragment() {

    override val viewModel: NewRecipeViewModel by viewModels({ requireParentFragment() })

    /** The competitions the recipe can join. */
    val selectedCompetition: MutableList<SendRecipeResponse.Competition> = mutableListOf()

    override fun initListeners() {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, RecipeBackPressCallback(this))
    }

    fun showDidYouSavedDialog() {
        DidYouSavedDialog { navigateBack() }.show(childFragmentManager, DidYouSavedDialog::class.java.simpleName)
    }

    /** Saves the recipe's info, then goes to step (the photos by default). */
    fun onStepClick(step: SendRecipeSteps = SendRecipeSteps.RECIPE_PHOTO, shouldSave: Boolean = false) {
        if (shouldSave || viewModel.shouldShowSaveDialog || viewModel.postId == null) {
            viewModel.saveRecipeInfo(
                viewModel.draftModel?.post?.title,
                null,
                null,
                emptyList(),
                null,
            ) { viewModel.navigateToStep(step) }
        } else {
            viewModel.navigateToStep(step)
        }
    }
}
