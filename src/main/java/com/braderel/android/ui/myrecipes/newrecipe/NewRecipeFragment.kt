package com.braderel.android.ui.myrecipes.newrecipe

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import app.databinding.RecipeStepperBinding
import app.newrecipe.pager.NewRecipeEventCollector
import app.newrecipe.pager.NewRecipeFragmentArgs
import app.newrecipe.pager.NewRecipeFragmentCallback
import app.callbacks.ViewClickHandler
import androidx.core.view.doOnLayout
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
        stepperBinding.viewPager.offscreenPageLimit = 2
        // Once the toolbar is laid out, the pager gets its steps (ViewClickHandler kind 9): a
        // recipe opened from its photos starts on them, and a published one only edits them.
        val startStep = args.value.newRecipeDraftModel?.startStep
        stepperBinding.toolbar.doOnLayout { ViewClickHandler(9, startStep, this).invoke(it.height) }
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
