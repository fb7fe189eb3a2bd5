package com.braderel.android.ui.profile.tabs.recipes

import androidx.fragment.app.viewModels
import app.databinding.RecyclerListBinding2
import app.di2.NavDirectionsFactory
import app.list.SimpleListAdapter
import com.braderel.android.R
import app.profile2.ProfileRecipesTabFragmentBase
import app.profile2.RecipesTabFragmentFactory
import com.braderel.domain.model.Post
import functional.Thunk0

/**
 * A profile tab listing the user's recipes (or the popular ones); a tap opens the recipe.
 */
class ProfileRecipesTabFragment : ProfileRecipesTabFragmentBase() {

    override val viewModel: ProfileRecipesViewModel by viewModels()

    var collapseProfile: Thunk0? = null

    private val adapter: SimpleListAdapter by lazy {
        SimpleListAdapter(R.layout.post_item_0129).apply {
            onClick = { item ->
                val post = item as Post
                navigate(NavDirectionsFactory.actionGlobalOpenRecipeDetail(post.id, post, -1, -1, false, false, null))
            }
        }
    }

    fun recipesAdapter(): SimpleListAdapter = adapter

    override fun initViews() {
        super.initViews()
        (binding as RecyclerListBinding2).recyclerView.adapter = adapter
    }

    override fun observeData() {
        super.observeData()
        viewModel.mutableUiState.observe(viewLifecycleOwner) {
            adapter.submitList(viewModel.recipes.value.orEmpty())
        }
    }

    override fun scrollToTop() {
        (binding as RecyclerListBinding2).recyclerView.scrollToPosition(0)
    }

    companion object {
        fun newInstance(
            userId: Int,
            posts: List<Post>? = null,
            collapseProfile: Thunk0,
            type: ProfileRecipesTabFragmentType = ProfileRecipesTabFragmentType.NORMAL
        ): ProfileRecipesTabFragment = RecipesTabFragmentFactory().newInstance(userId, posts, collapseProfile, type)
    }
}
