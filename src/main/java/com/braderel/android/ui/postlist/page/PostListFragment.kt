package com.braderel.android.ui.postlist.page

import androidx.fragment.app.viewModels
import app.postlist.PostListFragmentBase

/**
 * One page of a post list (FeedApi, GET {url}).
 */
class PostListFragment : PostListFragmentBase() {

    override val viewModel: PostListPageViewModel by viewModels()

    override fun initViews() {
        super.initViews()
        val url = arguments?.getString("postListDeepLink") ?: arguments?.getString("url")
        if (url != null) viewModel.loadPosts(url)
    }
}
