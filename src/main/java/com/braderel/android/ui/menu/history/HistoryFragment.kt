/*
 * Lists the history posts from HistoryViewModel in one adapter, whose row tap navigates to the
 * recipe detail with that post. The back and more buttons share HistoryClickListener and are told
 * apart by the number passed.
 */
package com.braderel.android.ui.menu.history

import androidx.fragment.app.viewModels
import app.databinding.FragmentHistoryBinding
import app.history.HiltHistoryFragment
import app.history.HistoryClickListener
import app.history.HistoryDirectionsHolder
import app.posts.PostAdapter

/** The history screen: the recipes the user opened, newest first; a row opens its recipe. */
class HistoryFragment : HiltHistoryFragment() {
    public override val viewModel: HistoryViewModel by viewModels()

    /**
     * Created lazily on first use in initViews, so the same adapter receives every later
     * submitList.
     */
    val historyAdapter: PostAdapter by lazy {
        PostAdapter { post -> navigate(HistoryDirectionsHolder.directions.actionGlobalOpenRecipeDetail(post = post)) }
    }

    private fun historyBinding(): FragmentHistoryBinding = binding as FragmentHistoryBinding

    override fun initViews() {
        super.initViews()
        historyBinding().recyclerViewHistory.adapter = historyAdapter
    }

    override fun initListeners() {
        super.initListeners()
        val binding = historyBinding()
        // The second argument is what tells the two clicks apart inside HistoryClickListener.
        binding.imageViewBack.setOnClickListener(HistoryClickListener(this, 1))
        binding.imageViewMore.setOnClickListener(HistoryClickListener(this, 2))
    }

    override fun observeData() {
        super.observeData()
        viewModel.historyItems.observe(viewLifecycleOwner) { historyAdapter.submitList(it) }
    }
}
