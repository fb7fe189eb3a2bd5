package com.braderel.android.ui.myrecipes.newrecipe.recipeinfo

import androidx.fragment.app.viewModels
import api.response.SendRecipeResponse
import app.databinding.RecipePreparationBinding
import com.braderel.android.ui.myrecipes.newrecipe.NewRecipeViewModel
import com.braderel.android.ui.myrecipes.newrecipe.SendRecipeSteps
import com.braderel.android.ui.myrecipes.newrecipe.util.DidYouSavedDialog
import ui.adapter.ClickHandler
import ui.newrecipe.RecipeBackPressCallback
import ui.newrecipe.RecipePhotoClickHandler

/**
 * Step 1 of the wizard: the recipe's name, story, ingredients and preparation steps, saved as a
 * draft before the next step.
 */
class NewRecipeStep1Fragment : Hilt_NewRecipeStep1Fragment() {

    override val viewModel: NewRecipeViewModel by viewModels({ requireParentFragment() })

    /** The competitions the recipe can join. */
    val selectedCompetition: MutableList<SendRecipeResponse.Competition> = mutableListOf()

    val preparationBinding: RecipePreparationBinding
        get() = binding as RecipePreparationBinding

    override fun initListeners() {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, RecipeBackPressCallback(this))
        val next = RecipePhotoClickHandler(this, 0)
        val saveAsDraft = RecipePhotoClickHandler(this, 1)
        preparationBinding.firstButton.setOnClickListener { next.invoke(it) }
        preparationBinding.secondButton.setOnClickListener { saveAsDraft.invoke(it) }
    }

    /** Shows the info of the recipe being edited: its title, story, ingredients and steps. */
    override fun observeData() {
        viewModel.sendRecipeData.observe(viewLifecycleOwner) { sendRecipeData ->
            val data = sendRecipeData.data
            preparationBinding.stepHeader.bottomInput.setText(data.recipeName)
            preparationBinding.stepHeader.story.setText(data.recipeStory)
            preparationBinding.stepHeader.ingredients.setText(data.ingredients.joinToString("\n"))
            preparationBinding.stepsLayout.setSteps(data.preparationSteps)
        }
    }

    fun showDidYouSavedDialog() {
        DidYouSavedDialog { navigateBack() }.show(childFragmentManager, DidYouSavedDialog::class.java.simpleName)
    }

    /**
     * Saves the recipe's info from the form (ClickHandler kind 3, given the title), then goes to
     * step (the photos by default), or with shouldSave back to the recipes with the draft saved.
     */
    fun onStepClick(step: SendRecipeSteps = SendRecipeSteps.RECIPE_PHOTO, shouldSave: Boolean = false) {
        ClickHandler(this, 3, step, shouldSave).invoke(preparationBinding.stepHeader.bottomInput.text.toString())
    }
}
