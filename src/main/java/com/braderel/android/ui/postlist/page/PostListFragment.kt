package com.braderel.android.ui.postlist.page

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.RecyclerBinding2
import app.postlist.PostListSpanSizeLookup
import app.list.SimpleListAdapter
import app.postlist.BottomSheetComponent
import app.postlist.PostListFragmentBase
import app.home.HomeFragmentDirections
import com.braderel.android.R
import com.braderel.domain.model.BlockTabFilter
import com.braderel.domain.model.Post
import com.braderel.domain.model.response.PostListScreenConfig

/**
 * One page of a post list (FeedApi, GET {url}): the list's own request, or its tab's when it has
 * one, starting from the posts it came with when there are any.
 */
class PostListFragment : PostListFragmentBase() {

    override val viewModel: PostListPageViewModel by viewModels()

    /** Whether this page has already asked its view model for its posts. */
    private var postsRequested = false

    override fun initViews() {
        super.initViews()
        val list = (binding as RecyclerBinding2).recyclerView
        list.layoutManager = GridLayoutManager(requireContext(), 2).apply { spanSizeLookup = PostListSpanSizeLookup(this@PostListFragment) }
        list.adapter = adapter
        adapter?.onClick = { post -> navigate(HomeFragmentDirections.actionGlobalOpenRecipeDetail(post = post as Post)) }
        val args = requireArguments()
        val filter = args.getParcelable<BlockTabFilter>(ARG_FILTER)
        val url = filter?.request ?: args.getString(ARG_REQUEST)
        val posts = args.getParcelableArray(ARG_POSTS)?.map { it as Post }
        if (url != null && !postsRequested) {
            postsRequested = true
            viewModel.loadPosts(url, posts)
        }
    }

    /** The posts of the page; PostListSpanSizeLookup reads its current list. */
    @JvmField
    var adapter: SimpleListAdapter? = SimpleListAdapter(R.layout.post_item_2)

    override fun observeData() {
        super.observeData()
        viewModel.postsLiveData.observe(viewLifecycleOwner) { posts ->
            adapter?.submitList(posts.toList())
        }
    }

    fun scrollToStart() {
        if (isInitializedBinding) (binding as RecyclerBinding2).recyclerView.scrollToPosition(0)
    }

    class Factory {
        /** A null posts list stays null in the arguments. */
        fun newInstance(
            filter: BlockTabFilter?,
            posts: List<Post>?,
            screenConfig: PostListScreenConfig,
            request: String,
        ): PostListFragment = PostListFragment().apply {
            arguments = bundleOf(
                ARG_FILTER to filter,
                ARG_POSTS to posts?.toTypedArray(),
                ARG_SCREEN_CONFIG to screenConfig,
                ARG_REQUEST to request,
            )
        }
    }

    companion object {
        @JvmField
        val bottomSheetComponent: BottomSheetComponent? = null

        @JvmField
        val factory: Factory = Factory()

        private const val ARG_FILTER = "filter"
        private const val ARG_POSTS = "posts"
        private const val ARG_SCREEN_CONFIG = "screenConfig"
        private const val ARG_REQUEST = "request"
    }
}
