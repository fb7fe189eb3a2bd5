/*
 * Binds one page of video recipes inside an outer list: each holder owns one adapter, and bind
 * points its recycler at a two-column grid and submits the page's posts.
 */
package com.braderel.android.ui.home.viewholder

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerBinding2
import app.home.videorecipes.PageActionHandler
import app.list.SimpleListAdapter
import com.braderel.android.R
import com.braderel.android.ui.home.model.VideoRecipePage
import com.braderel.domain.model.Post

/**
 * One page of the video recipes block: its posts in a grid; a click opens the post.
 */
class VideoRecipesPageViewHolder(
    val binding: RecyclerBinding2,
    val onRecipeClick: (Post) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    private val postsAdapter = SimpleListAdapter(R.layout.post_item_2).apply {
        onClick = { post -> PageActionHandler(this@VideoRecipesPageViewHolder, 2).invoke(post) }
    }

    /**
     * A new layout manager is set on every bind, so a recycled holder starts its grid from the
     * top; the adapter is reused and only receives the new list.
     */
    fun bind(page: VideoRecipePage) {
        binding.recyclerView.layoutManager = GridLayoutManager(binding.root.context, 2)
        binding.recyclerView.adapter = postsAdapter
        postsAdapter.submitList(page.posts)
    }
}
