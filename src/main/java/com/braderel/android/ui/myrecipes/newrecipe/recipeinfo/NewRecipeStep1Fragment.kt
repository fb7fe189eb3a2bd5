package com.braderel.android.ui.myrecipes.newrecipe.recipeinfo

import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.viewModels
import api.response.SendRecipeResponse
import app.databinding.RecipePreparationBinding
import app.recipe.steps.PreparationStepListener
import com.braderel.android.R
import com.braderel.android.ui.myrecipes.newrecipe.NewRecipeViewModel
import com.braderel.android.ui.myrecipes.newrecipe.SendRecipeSteps
import com.braderel.android.ui.myrecipes.newrecipe.util.DidYouSavedDialog
import functional.Thunk0
import ui.adapter.ClickHandler
import ui.newrecipe.RecipeBackPressCallback
import ui.newrecipe.RecipePhotoClickHandler
import ui.newrecipe.UpdateStepFieldRunnable

/**
 * Step 1 of the wizard: the recipe's name, story, ingredients and preparation steps, saved as a
 * draft before the next step.
 */
class NewRecipeStep1Fragment : Hilt_NewRecipeStep1Fragment(), PreparationStepListener {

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
        preparationBinding.stepsLayout.onStepChangeListener = this
    }

    /** A step row was added: when asked, its field takes the focus (and so is scrolled on screen). */
    override fun onStepAdd(deleteStepEditText: AppCompatEditText, stepViewIndex: Int, requestFocus: Boolean, addToEnd: Boolean) {
        if (requestFocus) {
            preparationBinding.stepsLayout.binding.contentLayout.getChildAt(stepViewIndex)
                ?.findViewById<AppCompatEditText>(R.id.editTextStep)?.requestFocus()
        }
    }

    /**
     * While a step is written the buttons hide and the step is scrolled on screen (the last one to
     * the bottom); the scroll may come after the view is gone.
     */
    override fun onStepFocus(appCompatEditText: AppCompatEditText, targetId: Int, isActive: Boolean) {
        if (!isInitializedBinding) return
        val isLast = targetId == preparationBinding.stepsLayout.binding.contentLayout.childCount - 1
        appCompatEditText.post(UpdateStepFieldRunnable(this, isActive, appCompatEditText, isLast, preparationBinding.mboundView0, targetId))
    }

    /** The last step goes at once when empty; with text, after the user confirms. */
    override fun onStepRemove(ignoreLastStep: Boolean, executeCode: Thunk0) {
        if (ignoreLastStep) {
            RemovePostStepDialog { executeCode.invoke() }.show(childFragmentManager, RemovePostStepDialog::class.java.simpleName)
        } else {
            executeCode.invoke()
        }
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
