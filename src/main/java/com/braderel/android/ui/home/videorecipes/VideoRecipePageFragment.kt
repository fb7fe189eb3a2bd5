/*
 * Shows one page of video recipes as a two-column grid in a fragment. initViews attaches the grid
 * and adapter, then observeData feeds the view model's recipes into that adapter, and clicks go to
 * a PageActionHandler built with this fragment.
 */
package com.braderel.android.ui.home.videorecipes

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.RecyclerBinding2
import app.home.videorecipes.PageActionHandler
import app.home.videorecipes.VideoRecipePageFragmentHiltBase
import app.home.videorecipes.VideoRecipePageViewModel
import app.list.SimpleListAdapter
import com.braderel.android.R

/**
 * One page of the video recipes block: the posts of the page in its arguments; a click opens the
 * recipe.
 */
class VideoRecipePageFragment : VideoRecipePageFragmentHiltBase() {

    override val viewModel: VideoRecipePageViewModel by viewModels()

    override val binding: RecyclerBinding2
        get() = super.binding as RecyclerBinding2

    /**
     * Built lazily on first use in initViews, so one adapter lives as long as the fragment object,
     * across rebuilds of its view.
     */
    private val adapter: SimpleListAdapter by lazy {
        SimpleListAdapter(R.layout.post_item_2).apply {
            onClick = { post -> PageActionHandler(this@VideoRecipePageFragment, 0).invoke(post) }
        }
    }

    override fun initViews() {
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recyclerView.adapter = adapter
    }

    override fun observeData() {
        // Observing with viewLifecycleOwner stops updates when the view is destroyed, and the
        // latest list is delivered again when the view is rebuilt.
        viewModel.recipes.observe(viewLifecycleOwner) { adapter.submitList(it) }
    }
}
