/*
 * Shows the user's recipes in tabs. initViews() asks the view model for the home data, and each
 * Recipes state rebuilds the pager adapter and tabs from its filters, then selects the view
 * model's lastSelectedTab. Empty and error states only show the error view. The page callbacks
 * navigate to the post detail, open the recipe wizard at a given step through the view model, show
 * RecipeInfoDialog, or toggle the page progress indicator.
 */
package com.braderel.android.ui.myrecipes

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.databinding.ActivityHomeBinding
import app.myrecipes.page.MyRecipesPageCallbacks
import app.myrecipes.ui.EmptyState
import app.myrecipes.ui.ErrorState
import app.myrecipes.ui.MyRecipesFragmentBase
import app.myrecipes.ui.MyRecipesPagerAdapter
import app.myrecipes.ui.MyRecipesTabListener
import app.myrecipes.ui.PostDetailNavigator
import app.myrecipes.ui.Recipes
import app.myrecipes.ui.RecipesFragmentClickAction
import app.recipedetail.ui.ScreenCallbackDispatcher
import app.ui2.setFragmentResultListener
import app.ui2.hide
import app.ui2.show
import com.braderel.android.ui.myrecipes.newrecipe.SendRecipeSteps
import com.braderel.domain.model.Post
import com.braderel.domain.model.TabButton

/**
 * The My recipes tab: the user's recipes in tabs by status (drafts, pending, published), and the
 * button that starts a new recipe.
 */
class MyRecipesFragment : MyRecipesFragmentBase(), MyRecipesPageCallbacks {

    override val viewModel: MyRecipesViewModel by viewModels()

    val myRecipesBinding: ActivityHomeBinding
        get() = binding as ActivityHomeBinding

    override fun initViews() {
        // Runs on every view creation, so returning to the tab loads the data again.
        viewModel.getMyRecipesHomeData()
    }

    override fun initListeners() {
        // Built once and reused by every click.
        val onAddClick = RecipesFragmentClickAction(this, 0)
        myRecipesBinding.primaryButton.setOnClickListener { onAddClick.invoke(it) }
        myRecipesBinding.viewPager.registerOnPageChangeCallback(MyRecipesTabListener(this))
        // Listens for the "newPost" result; the handler receives both the key and the bundle.
        setFragmentResultListener("newPost") { requestKey, bundle ->
            ScreenCallbackDispatcher(this, 2).invoke(requestKey, bundle, null)
        }
    }

    override fun observeData() {
        viewModel.resultState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is Recipes -> {
                    myRecipesBinding.errorView.hide()
                    // A new adapter is built for each Recipes state, so the pages are recreated
                    // from state.posts and state.filters.
                    myRecipesBinding.viewPager.adapter = MyRecipesPagerAdapter(
                        state.posts, state.filters, childFragmentManager, viewLifecycleOwner.lifecycle, this
                    )
                    // One tab per filter, with the filter's label as text and its slug as key,
                    // bound to the pager.
                    myRecipesBinding.tabLayout.setTabs(
                        state.filters.map { TabButton(it.label, it.slug, 0, null) },
                        myRecipesBinding.viewPager
                    )
                    // Restores the tab saved in the view model after the tabs are rebuilt; it is 0
                    // until setLastSelectedTab is called.
                    myRecipesBinding.tabLayout.setCurrentTab(viewModel.lastSelectedTab)
                }
                // The error view is hidden again only when a Recipes state arrives.
                EmptyState, is ErrorState -> myRecipesBinding.errorView.show()
            }
        }
    }

    override fun triggerEndOfListIndicator(visible: Boolean) {
        if (visible) myRecipesBinding.pageProgress.show() else myRecipesBinding.pageProgress.hide()
    }

    override fun onDetailClick(post: Post) {
        navigate(PostDetailNavigator.toPostDetail(postId = post.id, post = post))
    }

    override fun onPhotoEditClick(post: Post, body: PostStatus) {
        // Photo editing opens the wizard at RECIPE_PHOTO, where PostDraftModel.isStepperEnabled is
        // false.
        viewModel.openRecipe(post, SendRecipeSteps.RECIPE_PHOTO, body)
    }

    override fun showCanEditInfoDialog(date: String?) {
        // The date goes in as "message", which the dialog shows in place of its general text. A
        // null date falls back to that general text.
        RecipeInfoDialog().apply { arguments = bundleOf("message" to date) }.show(childFragmentManager, "RecipeInfoDialog")
    }

    override fun showInfoDialog() {
        RecipeInfoDialog().show(childFragmentManager, "RecipeInfoDialog")
    }

    override fun navigateToNewRecipeDetail(post: Post, postEntity: PostStatus) {
        // Opening a recipe's details starts the wizard at RECIPE_INFO, the only start step with
        // the stepper enabled.
        viewModel.openRecipe(post, SendRecipeSteps.RECIPE_INFO, postEntity)
    }

    /** Selects the tab at position; the pager follows its tab layout. */
    fun changeMyRecipeTab(position: Int) {
        myRecipesBinding.tabLayout.setCurrentTab(position)
    }
}
