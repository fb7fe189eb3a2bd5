package com.braderel.android.ui.home

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListFragmentBinding
import app.home.HomeContent
import app.home.HomeFragmentActionInvoker
import app.home.HomeFragmentHiltBase
import app.home.adapter.HomeBlockAdapter
import app.session.PreferenceManager
import app.support.RecyclerPoolCache
import calendar.CalendarViewModel
import com.braderel.android.ui.home.viewholder.whattocook.WhatToCookTodayViewModel
import com.braderel.android.utils.nytadmanager.NytAdManager
import javax.inject.Inject
import kotlin.reflect.KProperty

/**
 * The Home tab: a list of the blocks that the home page of the API describes, refreshed by a
 * swipe.
 */
class HomeFragment : HomeFragmentHiltBase() {

    @Inject
    lateinit var preferenceManager: PreferenceManager

    @Inject
    lateinit var nytAdManager: NytAdManager

    @Inject
    lateinit var genericListPoolManager: RecyclerPoolCache

    @Inject
    lateinit var homePagePool: RecyclerView.RecycledViewPool

    override val viewModel: HomeViewModel by viewModels()

    @JvmField
    val calendarViewModelLazy: Lazy<CalendarViewModel> = viewModels()

    @JvmField
    val whatToCookTodayViewModelLazy: Lazy<WhatToCookTodayViewModel> = viewModels()

    @Suppress("UNCHECKED_CAST")
    val homeBlockAdapter: HomeBlockAdapter by lazy(HomeFragmentActionInvoker(this, 1) as () -> HomeBlockAdapter)

    val homeAdapter: HomeBlockAdapter
        get() = homeBlockAdapter

    val listBinding: ListFragmentBinding
        get() = binding as ListFragmentBinding

    override fun initViews() {
        listBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            setRecycledViewPool(homePagePool)
            adapter = ConcatAdapter(homeBlockAdapter)
        }
    }

    override fun initListeners() {
        listBinding.swipeRefresh.setOnRefreshListener {
            viewModel.fetchHomePageData()
            handleRefresh()
        }
        homeBlockAdapter.onViewUrlRequest = { url -> viewModel.onViewUrlRequest(url as String) }
        homeBlockAdapter.onDeeplinkClick = { deeplink -> handleDeeplink(deeplink as String) }
    }

    override fun observeData() {
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            if (state is HomeContent) {
                homeBlockAdapter.submitList(state.homePostList)
            }
        }
        viewModel.refreshLoading.observe(viewLifecycleOwner) { isLoading ->
            if (!isLoading) listBinding.swipeRefresh.isRefreshing = false
        }
    }

    fun handleRefresh() {
        listBinding.swipeRefresh.isRefreshing = true
    }

    override fun onBottomBarItemReselected() {
        listBinding.recyclerView.smoothScrollToPosition(0)
    }

    companion object {
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = emptyArray()
    }
}
