package com.braderel.android.ui.postlist.page

import androidx.fragment.app.viewModels
import app.list.SimpleListAdapter
import app.postlist.BottomSheetComponent
import app.postlist.PostListFragmentBase
import com.braderel.android.R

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

    /** The posts of the page; PostListSpanSizeLookup reads its current list. */
    @JvmField
    var adapter: SimpleListAdapter? = SimpleListAdapter(R.layout.post_item_2)

    override fun observeData() {
        super.observeData()
        viewModel.postsLiveData.observe(viewLifecycleOwner) { posts ->
            adapter?.submitList(posts.toList())
        }
    }

    companion object {
        @JvmField
        val bottomSheetComponent: BottomSheetComponent? = null
    }
}
