package com.braderel.android.ui.postlist

import androidx.fragment.app.viewModels
import app.databinding.PostListsMainBinding
import app.postlist.adapters.BaseHiltFragment
import app.postlist.adapters.PostListClickListener
import app.postlist.adapters.PostListPageChangeListener
import app.postlist.adapters.PostListPagerAdapter
import app.ui2.hide
import app.ui2.show
import com.braderel.android.utils.nytadmanager.NytAdManager
import com.braderel.domain.model.TabButton
import javax.inject.Inject

/**
 * A post list opened from a deeplink (to_nested_post_list): a back button, the list's title, its
 * tabs over a pager of PostListFragment pages (PostListPagerAdapter), one page when it has no tabs,
 * and a search button shown while the current tab has a search deeplink.
 */
class PostListsMainFragment : BaseHiltFragment() {

    @Inject
    lateinit var nytAdManager: NytAdManager

    override val viewModel: PostListMainViewModel by viewModels()

    override val binding: PostListsMainBinding
        get() = super.binding as PostListsMainBinding

    private var pagerAdapter: PostListPagerAdapter? = null

    override fun initViews() {
        binding.backIcon.setOnClickListener(PostListClickListener(this, 0))
        binding.buttonSearch.setOnClickListener(PostListClickListener(this, 1))
        binding.pager.registerOnPageChangeCallback(PostListPageChangeListener(this))
    }

    override fun observeData() {
        viewModel.screenTitle.observe(viewLifecycleOwner) { binding.titleText.text = it }
        viewModel.postListResponse.observe(viewLifecycleOwner) { response ->
            val tabFilters = response.tabFilters
            val adapter = PostListPagerAdapter(
                this, tabFilters, response.posts, response.screenConfig, viewModel.postListDeepLink.orEmpty()
            )
            pagerAdapter = adapter
            binding.pager.adapter = adapter
            if (tabFilters.isNullOrEmpty()) {
                binding.tabLayout.hide()
            } else {
                binding.tabLayout.show()
                binding.tabLayout.setTabs(
                    tabFilters.mapIndexed { index, filter -> TabButton(filter.label, filter.request, index, null) },
                    binding.pager,
                )
                // The active tab is the one that came with the posts.
                val active = tabFilters.indexOfFirst { it.isActive == true }.coerceAtLeast(0)
                binding.tabLayout.setCurrentTab(active)
                binding.pager.setCurrentItem(active, false)
            }
        }
    }

    override fun onBottomBarItemReselected() {
        pagerAdapter?.scrollToStart(binding.pager.currentItem)
    }

    companion object {
        const val stability = 0
    }
}
