package com.braderel.android.ui.postlist.page

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.RecyclerBinding2
import app.postlist.PostListSpanSizeLookup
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
        val list = (binding as RecyclerBinding2).recyclerView
        list.layoutManager = GridLayoutManager(requireContext(), 2).apply { spanSizeLookup = PostListSpanSizeLookup(this@PostListFragment) }
        list.adapter = adapter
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
