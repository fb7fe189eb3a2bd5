/*
 * Shows one recipe book from its navigation arguments, then fills in the name, recipe count,
 * follow icon and recipes from the view model's recipeBookPage and postsLiveData. The book counts
 * as the user's own when the owner id in the arguments equals the logged-in user's id. That choice
 * goes to the recipe adapter, whose more menu removes a recipe. For categories, the view model's
 * filters are marked against selectedFilters and sent to a selection dialog, and the choice comes
 * back as the "categorySelection" fragment result. searchParams pairs the typed keyword with
 * selectedFilters for the search listeners.
 */
package com.braderel.android.ui.pelvirel.detail

import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.RecipeBookDetailBinding
import app.home.videorecipes.PageActionHandler
import app.lantafen.BaseRecipeBookDetailFragment
import app.lantafen.RecipeBookAdapter
import app.lantafen.RecipeBookDetailActionListener
import app.lantafen.RecipeBookDetailFragmentArgs
import app.lantafen.RecipeBookFilterDirections
import app.lantafen.RecipeBookSearchClickListener
import app.recipedetail.ui.ScreenCallbackDispatcher
import app.ui2.setFragmentResultListener
import com.braderel.android.R
import com.braderel.android.utils.FilterModel
import com.braderel.domain.model.FilterChild
import com.braderel.domain.model.Post

/**
 * One recipe book: its cover, owner and recipes, with a search field and category filters. The
 * owner can take recipes out of the book; others can follow it.
 */
class RecipeBookDetailFragment : BaseRecipeBookDetailFragment() {

    /**
     * Scoped to this fragment, not shared with the Books tab.
     */
    override val viewModel: RecipeBookDetailViewModel by viewModels()

    @JvmField val argsLazy: Lazy<RecipeBookDetailFragmentArgs> = navArgs()

    /** The category filters chosen in the selection dialog. */
    val selectedFilters = mutableListOf<FilterModel>()

    /** The chosen category filters. */
    val filterModels: List<FilterModel>
        get() = selectedFilters

    /**
     * Set in initViews; the postsLiveData observer uses it, so initViews must run before
     * observeData.
     */
    lateinit var recipeAdapter: RecipeBookAdapter

    val detailBinding: RecipeBookDetailBinding
        get() = binding as RecipeBookDetailBinding

    override fun initViews() {
        // The user id comes from openBookDetail, which falls back to the logged-in user when the
        // book has no user.
        val isMine = argsLazy.value.userId == viewModel.preferenceManager.userId
        // The more menu removes the post at once through the view model, and its other two
        // arguments are ignored.
        recipeAdapter = RecipeBookAdapter(
            onItemClicked = { post -> PageActionHandler(this, 22).invoke(post) },
            onMoreMenuClicked = { post, _, _ -> viewModel.removePost(post) },
            isLoggedInUserCollection = isMine,
        )
        detailBinding.recipesList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = recipeAdapter
        }
        // Shows the name from the arguments at once; recipeBookPage overwrites it when it arrives.
        argsLazy.value.book?.let { book ->
            detailBinding.authorView.text = book.name
        }
    }

    override fun initListeners() {
        detailBinding.shareView.setOnClickListener(RecipeBookDetailActionListener(this, 0))
        detailBinding.saveButton.setOnClickListener(RecipeBookDetailActionListener(this, 1))
        detailBinding.favoriteView.setOnClickListener { viewModel.onFollowClicked() }
        // The search icon forwards its click to a RecipeBookSearchClickListener; the clear button
        // uses one directly.
        detailBinding.searchIcon.setOnClickListener {
            RecipeBookSearchClickListener(detailBinding, viewModel, this, 1).onClick(it)
        }
        detailBinding.imageViewButtonClear.setOnClickListener(
            RecipeBookSearchClickListener(detailBinding, viewModel, this, 0)
        )
        // The book's categories open in the selection sheet, with the chosen ones ticked; the
        // choice comes back as its result (ScreenCallbackDispatcher kind 22).
        detailBinding.textViewCategories.setOnClickListener {
            val selected = selectedFilters.map { it.filterChild }
            // Only the children of each top-level filter are collected; null filters give an empty
            // list.
            val categories = viewModel.filters.value.orEmpty().flatMap { it.children }
            // Changes isChecked on the view model's FilterChild objects themselves, so the ticks
            // stay on them after the dialog closes.
            categories.forEach { applySelection(it, selected) }
            navigate(RecipeBookFilterDirections.toCategorySelectionDialog(categories.toTypedArray()))
        }
        // The key must match the one the selection dialog sends its result under.
        setFragmentResultListener("categorySelection") { requestKey, bundle ->
            ScreenCallbackDispatcher(this, 22).invoke(requestKey, bundle, null)
        }
    }

    override fun observeData() {
        // The adapter gets a mutable copy, not the view model's list.
        viewModel.postsLiveData.observe(viewLifecycleOwner) { posts ->
            recipeAdapter.submitList(posts.toMutableList())
            detailBinding.emptyContainer.visibility = if (posts.isEmpty()) View.VISIBLE else View.GONE
        }
        viewModel.recipeBookPage.observe(viewLifecycleOwner) { page ->
            detailBinding.authorView.text = page.collection.name
            detailBinding.countView.text = page.postCount.toString()
            // The follow icon reflects isFollowing from each loaded page.
            detailBinding.favoriteView.setImageResource(
                if (page.collection.isFollowing) R.drawable.post_like_icon_after_click else R.drawable.story_like_icon
            )
        }
    }

    /** The search: the typed keyword (null when blank) and the chosen categories. */
    fun searchParams(): Pair<String?, List<FilterModel>> {
        // A blank entry such as "  " gives null, so no keyword is searched.
        val keyword = detailBinding.editTextRecipeBookDetailSearch.text?.toString()?.takeIf { it.isNotBlank() }
        // A copy, so later changes to selectedFilters do not alter a pair already returned.
        return keyword to selectedFilters.toList()
    }

    fun createSearchRequest(): Pair<String?, List<FilterModel>> = searchParams()

    companion object {
        const val requestCode = 1001

        /** Marks child (and its children) selected when it is among the selected ones. */
        fun applySelection(child: FilterChild, selected: List<FilterChild>) {
            // Matching is by slug, and each node is set to true or false by its own slug only. For
            // example, with selected slugs [s1], a child s1 whose child is s2 leaves s1 checked
            // and s2 unchecked; every node that is not selected is unchecked.
            child.isChecked = selected.any { it.slug == child.slug }
            child.children?.forEach { applySelection(it, selected) }
        }
    }
}
