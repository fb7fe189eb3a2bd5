/*
 * Shows one filter's notifications. initViews wires the list, its adapter, paging on scroll and
 * pull-to-refresh to the view model. observeData turns the view model's list, paging and refresh
 * states into the empty text and the two progress bars. The host reaches each page through
 * scrollToStart and updateListWhenReadAllClicked.
 */
package com.braderel.android.ui.notifications.page

import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.NotificationPageBinding
import app.notifications.NotificationAdapter
import app.notifications2.HiltNotificationFragmentBase
import app.notifications2.NotificationPageAction
import app.notifications2.NotificationPageCompanion

/**
 * One tab of the notifications screen: the list of one filter, with pull-to-refresh and paging.
 */
class NotificationPageFragment : HiltNotificationFragmentBase() {

    companion object Page {
        const val KEY_COMPONENT = "component"

        @JvmField
        val Companion: NotificationPageCompanion = NotificationPageCompanion
    }

    override val viewModel: NotificationPageViewModel by viewModels()

    @JvmField
    var adapter: NotificationAdapter? = null

    private fun pageBinding(): NotificationPageBinding = binding as NotificationPageBinding

    override fun initViews() {
        super.initViews()
        val binding = pageBinding()
        binding.setViewModel(viewModel)
        // Follow and like clicks do nothing here. A notification click lets the view model mark
        // the row read and open its deeplink, then redraws every row so the read state shows.
        adapter = NotificationAdapter(
            onFollowClicked = { _, _ -> },
            onLikeClicked = { _, _ -> },
            onNotificationClicked = { deeplink, id, _, notification ->
                viewModel.onNotificationClicked(deeplink, id, notification)
                adapter?.notifyItemRangeChanged(0, adapter?.itemCount ?: 0)
            },
            onReplyClicked = { deeplink -> deeplink?.let { viewModel.openDeeplink(it) } },
        )
        binding.mList.layoutManager = LinearLayoutManager(requireContext())
        // The refresh layout gives the list its own size whatever it holds, so a new page of
        // notifications only lays the list out and asks no layout of the pager around it.
        binding.mList.setHasFixedSize(true)
        binding.mList.adapter = adapter
        binding.mList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val manager = recyclerView.layoutManager as LinearLayoutManager
                val loading = NotificationPageAction(this@NotificationPageFragment, 0).invoke() as Boolean
                val last = NotificationPageAction(this@NotificationPageFragment, 1).invoke() as Boolean
                // Asks for the next page only when neither NotificationPageAction flag is set and
                // the last visible row is within two of the end. With 20 rows, seeing row 18 or
                // later loads more.
                if (!loading && !last && manager.findLastVisibleItemPosition() >= (adapter?.itemCount ?: 0) - 2) {
                    viewModel.loadMoreNotifications()
                }
            }
        })
        binding.mRefresh.setOnRefreshListener { viewModel.refreshPage() }
    }

    override fun observeData() {
        super.observeData()
        viewModel.notifications.observe(viewLifecycleOwner) { list ->
            adapter?.submitList(list)
            // The empty text follows the list, so a filter with no notifications shows it.
            pageBinding().mEmptyText.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        }
        viewModel.paginationLoadingState.observe(viewLifecycleOwner) {
            pageBinding().mProgressBottom.visibility = if (it == true) View.VISIBLE else View.GONE
        }
        viewModel.refreshing.observe(viewLifecycleOwner) {
            // The swipe spinner is always stopped at once; the top progress bar shows the refresh
            // instead.
            pageBinding().mRefresh.isRefreshing = false
            pageBinding().mProgressTop.visibility = if (it == true) View.VISIBLE else View.GONE
        }
    }

    fun scrollToStart() {
        // Does nothing before the binding exists, so a call made before the view is built is
        // ignored.
        if (isInitializedBinding) pageBinding().mList.smoothScrollToPosition(0)
    }

    fun updateListWhenReadAllClicked() {
        // The rows are marked read in place before the page action runs.
        viewModel.markAllRead()
        NotificationPageAction(this, 2).invoke()
    }
}
