/*
 * Shows one tab's posts in a vertical list. The view model's recipes go through GalleNexPageAction
 * with kind 0, and a row click goes through it with kind 1.
 */
package com.braderel.android.ui.home.gallenex

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.PostListFragmentBinding
import app.gallenex.GalleNexFragmentBase
import app.gallenex.GalleNexPageAction
import app.gallenex.GalleNexPageFactory
import app.list.SimpleListAdapter
import com.braderel.android.R

/**
 * One tab of the trending block: its posts; a click opens the post.
 */
class GalleNexPageFragment : GalleNexFragmentBase() {

    override val viewModel: GalleNexPageViewModel by viewModels()

    override val binding: PostListFragmentBinding
        get() = super.binding as PostListFragmentBinding

    /**
     * Built once per fragment and kept across views, so its click handler is set only once.
     */
    val adapter: SimpleListAdapter by lazy {
        SimpleListAdapter(R.layout.post_item_2).apply {
            onClick = { post -> GalleNexPageAction(this@GalleNexPageFragment, 1).invoke(post) }
        }
    }

    override fun initViews() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
    }

    override fun observeData() {
        viewModel.recipes.observe(viewLifecycleOwner) { GalleNexPageAction(this, 0).invoke(it) }
    }

    companion object {
        /**
         * A single factory instance is shared by every caller of the class.
         */
        @JvmField
        val factory: GalleNexPageFactory = GalleNexPageFactory()
    }
}
