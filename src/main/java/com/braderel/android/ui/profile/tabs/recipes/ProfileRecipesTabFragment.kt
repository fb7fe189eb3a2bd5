/*
 * Shows a profile's posts in a RecyclerView backed by ProfileRecipesViewModel. The view model
 * posts to mutableUiState after each change to its recipes flow. The observer then reads that
 * flow, hands the list to the adapter and hides the loading placeholder. A tapped row opens the
 * recipe's detail screen with the tapped post. The extra header, sub-header, empty and footer
 * adapters are each created only on first access.
 */
package com.braderel.android.ui.profile.tabs.recipes

import androidx.fragment.app.viewModels
import androidx.core.view.isVisible
import app.databinding.ProfileEmptyStateBinding
import app.databinding.RecyclerListBinding2
import app.ui2.hide
import app.di2.NavDirectionsFactory
import app.list.SimpleListAdapter
import com.braderel.android.R
import app.profile2.ProfileRecipesTabCompanion
import app.profile2.ProfileRecipesTabFragmentBase
import app.recipedetail.ui.ScreenCallbackDispatcher
import androidx.databinding.ViewDataBinding
import app.profile2.RecipesTabFragmentFactory
import com.braderel.domain.model.Post
import functional.Thunk0

/**
 * A profile tab listing the user's recipes (or the popular ones); a tap opens the recipe.
 */
class ProfileRecipesTabFragment : ProfileRecipesTabFragmentBase() {

    override val viewModel: ProfileRecipesViewModel by viewModels()

    var collapseProfile: Thunk0? = null

    /**
     * Built on first use; each tapped row's item is cast to Post, so the list must hold only
     * posts.
     */
    private val adapter: SimpleListAdapter by lazy {
        SimpleListAdapter(R.layout.post_item_0129).apply {
            onClick = { item ->
                val post = item as Post
                navigate(NavDirectionsFactory.actionGlobalOpenRecipeDetail(post.id, post, 0, -1, false, false, null))
            }
        }
    }

    /**
     * Returns the same instance as the recipesAdapter property.
     */
    fun recipesAdapter(): SimpleListAdapter = adapter

    override fun initViews() {
        super.initViews()
        (binding as RecyclerListBinding2).recyclerView.adapter = adapter
    }

    override fun observeData() {
        super.observeData()
        // The emitted value itself is ignored; the list is read from the recipes flow, which the
        // view model fills before posting the state.
        viewModel.mutableUiState.observe(viewLifecycleOwner) {
            val recipes = viewModel.recipes.value.orEmpty()
            adapter.submitList(recipes)
            // The loaded page replaces the placeholder; the empty title shows only without recipes.
            val b = binding as ProfileEmptyStateBinding
            b.shimmerInclude.root.hide()
            b.emptyRecipeTitle.isVisible = recipes.isEmpty()
        }
    }

    override fun scrollToTop() {
        (binding as RecyclerListBinding2).recyclerView.scrollToPosition(0)
    }

    /** Run when the search field takes focus (ProfileRecipesTabProvider kind 0): the profile header collapses. */
    @JvmField
    val retryAction: () -> Unit = { collapseProfile?.invoke() }

    /** The parts of the list that ProfileRecipesTabProvider kind 1 joins around the recipes. */
    @JvmField
    val headerAdapter: Lazy<SimpleListAdapter> = lazy { SimpleListAdapter(R.layout.item_header) }

    @JvmField
    val subHeaderAdapter: Lazy<SimpleListAdapter> = lazy {
        SimpleListAdapter(R.layout.edit_button).apply {
            // Only the Function3 shape is checked at run time; the argument types are erased, so
            // the dispatcher must accept a list, a binding and a position.
            @Suppress("UNCHECKED_CAST")
            onBind = ScreenCallbackDispatcher(this@ProfileRecipesTabFragment, 17) as (List<Any>, ViewDataBinding, Int) -> Unit
        }
    }

    @JvmField
    val emptyAdapter: Lazy<SimpleListAdapter> = lazy { SimpleListAdapter(R.layout.section_header) }

    @JvmField
    val footerAdapter: Lazy<SimpleListAdapter> = lazy { SimpleListAdapter(R.layout.item_footer) }

    val recipesAdapter: SimpleListAdapter
        get() = adapter

    /**
     * newInstance delegates to RecipesTabFragmentFactory; when omitted, posts is null and the type
     * is NORMAL.
     */
    companion object : ProfileRecipesTabCompanion {
        fun newInstance(
            userId: Int,
            posts: List<Post>? = null,
            collapseProfile: Thunk0,
            type: ProfileRecipesTabFragmentType = ProfileRecipesTabFragmentType.NORMAL
        ): ProfileRecipesTabFragment = RecipesTabFragmentFactory().newInstance(userId, posts, collapseProfile, type)
    }
}
