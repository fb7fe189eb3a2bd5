package com.braderel.android.ui.myrecipes.newrecipe

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import app.databinding.RecipeStepperBinding
import app.newrecipe.pager.NewRecipeEventCollector
import app.newrecipe.pager.NewRecipeFragmentArgs
import app.newrecipe.pager.NewRecipeFragmentCallback
import app.newrecipe.pager.RecipeStepPagerAdapter
import kotlinx.coroutines.launch

/**
 * The upload wizard's host: a pager of three steps (info, photos, category) under a stepper. It
 * is opened with a recipe of the user (newRecipeDraftModel) or with nothing for a new recipe.
 */
class NewRecipeFragment : Hilt_NewRecipeFragment() {

    override val viewModel: NewRecipeViewModel by viewModels()

    val args: Lazy<NewRecipeFragmentArgs> = navArgs()

    val stepperBinding: RecipeStepperBinding
        get() = binding as RecipeStepperBinding

    override fun initViews() {
        val draftModel = args.value.newRecipeDraftModel
        // A recipe opened from its photos only edits the photos.
        val imageEditOnly = draftModel != null && draftModel.startStep == SendRecipeSteps.RECIPE_PHOTO
        stepperBinding.viewPager.adapter =
            RecipeStepPagerAdapter(this, stepperBinding.toolbar.height, imageEditOnly)
        stepperBinding.viewPager.offscreenPageLimit = 2
        draftModel?.let { stepperBinding.viewPager.setCurrentItem(it.startStep.index, false) }
        viewModel.getSendRecipeData()
    }

    override fun initListeners() {
        val onBack = NewRecipeFragmentCallback(this, 0)
        stepperBinding.toolbar.setNavigationOnClickListener { onBack.invoke(it) }
    }

    override fun observeData() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.events.collect(NewRecipeEventCollector(this@NewRecipeFragment))
        }
    }

    /** Marks the pager's current page on the stepper. */
    val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            stepperBinding.stepper.selectStep(position)
        }
    }
}
