/*
 * Shows the what-to-cook-today block. init wires the day strip to the calendar view model and
 * sends its date taps to WhatToCookTodayViewModel.fetchPosts. bind puts the block's own posts into
 * the view model only when it holds none of the four known states, then collects uiStateFlow into
 * the loading bar, retry button and post list. The holder keeps one collecting job: bind replaces
 * it and clear cancels it.
 */
package com.braderel.android.ui.home.viewholder.whattocook

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.HomeSectionBinding
import app.list.SimpleListAdapter
import calendar.CalendarViewModel
import calendar.ErrorState
import calendar.LoadingState
import calendar.PostsLoaded
import calendar.RandomPostsLoaded
import com.braderel.android.R
import com.braderel.domain.model.HomePageBlock
import com.braderel.domain.model.Post
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import recycler.state.ViewPagerInterface

/**
 * The what-to-cook-today block of home: a day strip and the posts of the picked day (at first
 * the block's own posts); a failed load offers a retry.
 */
class WhatToCookTodayViewHolder(
    val binding: HomeSectionBinding,
    private val onWhatToCookPostClick: (Any?) -> Unit,
    val calendarViewModel: CalendarViewModel,
    val viewModel: WhatToCookTodayViewModel,
    private val lifecycleOwner: LifecycleOwner
) : RecyclerView.ViewHolder(binding.root), ViewPagerInterface {

    /** Retries what failed last. */
    val listener: WhatToCookTodayViewModel
        get() = viewModel

    /**
     * The click lambda casts its argument to Post, so the list must hold only Post items.
     */
    private val postsAdapter = SimpleListAdapter(R.layout.post_item_2).apply {
        onClick = { post -> onPostClick(post as Post) }
    }

    private var stateJob: Job? = null

    init {
        binding.recipeList.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
        binding.recipeList.adapter = postsAdapter
        // Retry calls tryAgain, which repeats whichever request failed last: by date or random.
        binding.retryButton.setOnClickListener { listener.tryAgain() }
        binding.menuIcon.setOnClickListener { viewModel.getRandomPosts() }
        // Must come before attach, because attach builds the calendar's lazy adapter, which reads
        // preferenceManager.
        if (!binding.calendarView.isPreferenceManagerSet()) {
            binding.calendarView.preferenceManager = viewModel.preferenceManager
        }
        binding.calendarView.onDateSelectedListener = { date -> viewModel.fetchPosts(date) }
        binding.calendarView.attach(calendarViewModel, lifecycleOwner)
    }

    fun bind(item: HomePageBlock) {
        binding.titleText.text = item.title
        // A state the view model already holds wins over the block's posts, including a list
        // restored from saved state. Only IdleState, as in a fresh view model, is replaced.
        if (viewModel.uiStateFlow.value !is PostsLoaded && viewModel.uiStateFlow.value !is RandomPostsLoaded &&
            viewModel.uiStateFlow.value !is LoadingState && viewModel.uiStateFlow.value !is ErrorState) {
            viewModel.uiStateFlow.value = PostsLoaded(item.posts.orEmpty())
        }
        // Cancels the previous collector, so a re-bound holder never has two collectors writing to
        // the same views.
        stateJob?.cancel()
        stateJob = lifecycleOwner.lifecycleScope.launch {
            viewModel.uiStateFlow.collect { state ->
                binding.loadingBar.visibility = if (state is LoadingState) View.VISIBLE else View.GONE
                binding.retryButton.visibility = if (state is ErrorState) View.VISIBLE else View.GONE
                when (state) {
                    is PostsLoaded -> postsAdapter.submitList(state.list)
                    is RandomPostsLoaded -> {
                        // A random pick also moves the calendar to the pick's date, which is null
                        // when the response carried none.
                        calendarViewModel.setRandomDate(state.date)
                        postsAdapter.submitList(state.list)
                    }
                    else -> {}
                }
            }
        }
    }

    fun onPostClick(post: Post) {
        onWhatToCookPostClick(post)
    }

    fun clear() {
        stateJob?.cancel()
        stateJob = null
    }

    fun getLayoutManagers(): List<Pair<String, RecyclerView.LayoutManager?>> = listOf(
        "what_to_cook_days" to binding.calendarView.binding.recyclerView.layoutManager,
        "what_to_cook_posts" to binding.recipeList.layoutManager
    )
}
