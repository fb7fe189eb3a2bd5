/*
 * Shows a server-driven screen as home-style blocks in a RecyclerView that is built in code and
 * added to the root view. initViews creates the list and asks SolleVikViewModel for the screen at
 * args.urlPath, and observeData feeds the blocks of each successful state to blockAdapter.
 * initListeners routes the adapter's clicks: deeplinks are opened, urls go to the view model to be
 * resolved, recipes open, and likes toggle. A resolved url comes back as a HandleUrlToDeeplink
 * view event, which onViewEvent turns into in-app navigation or a browser page.
 */
package com.braderel.android.ui.sollevik

import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.home.adapter.HomeBlockAdapter
import app.sollevik.HandleUrlToDeeplink
import app.sollevik.RecipeOpenCallback
import app.sollevik.SolleVikLambda
import app.sollevik.SuccessState
import app.session.PreferenceManager
import app.sollevik.SolleVikFragmentArgs
import app.sollevik.SolleVikFragmentBase
import app.support.RecyclerPoolCache
import calendar.CalendarViewModel
import com.braderel.android.core.markers.ViewEvent
import com.braderel.domain.model.UserActivity
import com.braderel.android.ui.home.viewholder.whattocook.WhatToCookTodayViewModel
import com.braderel.android.utils.nytadmanager.NytAdManager
import javax.inject.Inject

/**
 * The server-driven screen opened by to_dynamic_screen: loads GET {urlPath}.
 */
class SolleVikFragment : SolleVikFragmentBase() {

    @Inject
    lateinit var preferenceManager: PreferenceManager

    @Inject
    lateinit var nytAdManager: NytAdManager

    @Inject
    lateinit var genericListPoolManager: RecyclerPoolCache

    /**
     * This pool is handed to the list in initViews, so block view holders can be reused by other
     * lists given the same pool.
     */
    @Inject
    lateinit var pool: RecyclerView.RecycledViewPool

    override val viewModel: SolleVikViewModel by viewModels()

    /**
     * Read lazily on first use, when the fragment's arguments are available; requireArguments
     * throws if none were set.
     */
    val args: SolleVikFragmentArgs by lazy { SolleVikFragmentArgs.fromBundle(requireArguments()) }

    /** The screen's blocks, shown as home shows its own (SolleVikLambda kind 1 builds the adapter). */
    @Suppress("UNCHECKED_CAST")
    val blockAdapter: HomeBlockAdapter by lazy(SolleVikLambda(this, 1) as () -> HomeBlockAdapter)

    override fun initViews() {
        super.initViews()
        (binding.root as ViewGroup).addView(RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(requireContext())
            setRecycledViewPool(pool)
            adapter = blockAdapter
        })
        // Each call sends a new request, and the blocks arrive later through screenState.
        viewModel.loadScreen(args.urlPath)
    }

    override fun initListeners() {
        blockAdapter.onDeeplinkClick = { deeplink -> handleDeeplink(deeplink as String) }
        blockAdapter.onViewUrlRequest = { url -> viewModel.urlToDeeplink(url as String) }
        blockAdapter.onRecipeClicked = RecipeOpenCallback(this, 0) as (Any?) -> Unit
        blockAdapter.onLikeClicked = { activity -> viewModel.toggleLike(activity as UserActivity) }
    }

    override fun observeData() {
        // Only a SuccessState changes the list; any other state leaves the blocks shown before it.
        viewModel.screenState.observe(viewLifecycleOwner) { state ->
            if (state is SuccessState) blockAdapter.submitList(state.blocks)
        }
    }

    override fun onViewEvent(viewEvent: ViewEvent) {
        if (viewEvent is HandleUrlToDeeplink) {
            // A url that has no deeplink opens in the browser.
            val deeplink = viewEvent.urlToDeeplink.resolvedDeeplink
            if (deeplink != null) handleDeeplink(deeplink) else openBrowser(viewEvent.urlToDeeplink.url)
        } else {
            // Events other than url resolution keep the base fragment's handling.
            super.onViewEvent(viewEvent)
        }
    }

    /** The calendar block's view model, read by the home block adapter. */
    @JvmField
    val calendarViewModelLazy: Lazy<CalendarViewModel> = viewModels()

    /** The what-to-cook-today block's view model, read by the home block adapter. */
    @JvmField
    val whatToCookTodayViewModelLazy: Lazy<WhatToCookTodayViewModel> = viewModels()
}
