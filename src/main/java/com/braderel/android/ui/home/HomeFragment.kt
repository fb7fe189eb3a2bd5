/*
 * Shows the home page as one RecyclerView fed by a ConcatAdapter, with a shimmer placeholder that
 * is hidden once the view model publishes HomeContent. The block adapter's click callbacks are
 * wired to the view model or to deep link handling. A swipe asks the view model to fetch again and
 * turns the spinner on, and the spinner goes off when refreshLoading reports false. Sheet state,
 * slide offset and a pending hide sit in plain fields behind property wrappers, so they outlive
 * the view. Search opens with the home page's ingredients, trending searches and editors' choices,
 * and voice search sends the first recognised phrase to search results.
 */
package com.braderel.android.ui.home

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.speech.RecognizerIntent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import android.os.Looper
import android.view.View
import androidx.fragment.app.viewModels
import app.home.BottomSheetDelegate
import app.home.HomeBottomSheetCallback
import app.home.HomeFragmentDirections
import app.home.HomeFragmentHandler
import com.braderel.domain.model.BlockButton
import app.list.SimpleListAdapter
import com.braderel.android.R
import com.braderel.android.core.markers.ViewEvent
import com.braderel.android.ui.main.MainActivity
import com.braderel.domain.model.Ingredient
import com.braderel.domain.model.IngredientList
import com.braderel.domain.model.UserActivity
import com.braderel.domain.model.response.PopularValueAndDeepLinksList
import com.braderel.domain.model.response.QuickSearchKeywordList
import com.google.android.material.bottomsheet.BottomSheetBehavior
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListFragmentBinding
import app.home.HomeContent
import app.home.HomeFragmentActionInvoker
import app.home.HomeFragmentHiltBase
import app.home.HomeVoiceSearchClickListener
import app.home.ShowLatestVersion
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

    /**
     * Shared recycled view pool that initViews sets on the list, so holders made for one view of
     * the fragment can serve the next.
     */
    @Inject
    lateinit var homePagePool: RecyclerView.RecycledViewPool

    override val viewModel: HomeViewModel by viewModels()

    /**
     * Exposed as the Lazy itself for Java callers; the view model, scoped to this fragment, is
     * made on the first value read.
     */
    @JvmField
    val calendarViewModelLazy: Lazy<CalendarViewModel> = viewModels()

    @JvmField
    val whatToCookTodayViewModelLazy: Lazy<WhatToCookTodayViewModel> = viewModels()

    /**
     * Built on first read by the invoker with kind 1. The cast is unchecked, so whatever the
     * invoker returns must be a HomeBlockAdapter or the first use fails.
     */
    @Suppress("UNCHECKED_CAST")
    val homeBlockAdapter: HomeBlockAdapter by lazy(HomeFragmentActionInvoker(this, 1) as () -> HomeBlockAdapter)

    val homeAdapter: HomeBlockAdapter
        get() = homeBlockAdapter

    /**
     * The list's adapter, built once per fragment: each view the fragment makes shares the
     * injected pool, so the view types its holders were made for must stay the same.
     */
    @Suppress("UNCHECKED_CAST")
    val concatAdapter: ConcatAdapter by lazy(HomeFragmentActionInvoker(this, 2) as () -> ConcatAdapter)

    val listBinding: ListFragmentBinding
        get() = binding

    /**
     * Casts the base binding, so this fragment's layout must inflate a ListFragmentBinding.
     */
    override val binding: ListFragmentBinding
        get() = super.binding as ListFragmentBinding

    /** The sheet under the list; built on first use by [initBottomSheet]. */
    var bottomSheetBehavior: BottomSheetBehavior<*> by BottomSheetDelegate()

    /**
     * Reads and writes savedSheetState, which initBottomSheet gives to each new behaviour, so the
     * sheet's state outlives the view.
     */
    var bottomSheetState: Int
        get() = savedSheetState
        set(value) {
            savedSheetState = value
        }

    var slideOffset: Float
        get() = savedSheetPosition
        set(value) {
            savedSheetPosition = value
        }

    var isSheetHideRequested: Boolean
        get() = sheetHideInProgress
        set(value) {
            sheetHideInProgress = value
        }

    /**
     * Bound to the main looper, so anything posted to it runs on the UI thread, whatever thread
     * posts it.
     */
    val scrollHandler = Handler(Looper.getMainLooper())

    var scrollRunnable: Runnable? = null

    /**
     * Isolated view types give each child adapter its own type ids, so types from different
     * adapters never collide in one pool.
     */
    @JvmField
    val concatAdapterConfig: ConcatAdapter.Config = ConcatAdapter.Config.Builder().setIsolateViewTypes(true).build()

    /**
     * Each lazy makes its own SimpleListAdapter; the three share a row layout but never an
     * instance.
     */
    @JvmField
    val firstListAdapterLazy: Lazy<SimpleListAdapter> = lazy { SimpleListAdapter(R.layout.post_item_2) }

    @JvmField
    val secondListAdapterLazy: Lazy<SimpleListAdapter> = lazy { SimpleListAdapter(R.layout.post_item_2) }

    val secondaryAdapter: SimpleListAdapter by lazy { SimpleListAdapter(R.layout.post_item_2) }

    fun initBottomSheet(): BottomSheetBehavior<View> =
        BottomSheetBehavior<View>().apply {
            // The state is set before the callback is added, so restoring it does not reach the
            // callback.
            state = bottomSheetState
            addBottomSheetCallback(HomeBottomSheetCallback(this@HomeFragment))
        }

    fun applySlideOffset(offset: Float) {
        // Fades the list as the sheet slides, down to half: offset 0 gives alpha 1, 0.4 gives 0.8
        // and 1 gives 0.5, while the clamp turns 1.5 into 0.5 and -0.2 into 1.
        binding.recyclerView.alpha = 1f - offset.coerceIn(0f, 1f) / 2f
    }

    /** Opens search, with the microphone or the ingredient keyboard when asked. */
    fun openSearch(
        selectedIngredient: Ingredient? = null,
        microphone: Boolean = false,
        shouldOpenKeyboardForIngredients: Boolean = false
    ) {
        // May be null before the first load; orEmpty then hands search empty lists, so it opens
        // without suggestions.
        val page = viewModel.homePageResponse
        navigate(
            HomeFragmentDirections.actionHomeFragmentToSearchFragment(
                microphone,
                IngredientList(page?.recipeMaterials.orEmpty()),
                QuickSearchKeywordList(page?.trendingSearches.orEmpty()),
                selectedIngredient != null,
                PopularValueAndDeepLinksList(page?.editorsChoicesRecipes.orEmpty()),
                selectedIngredient,
                shouldOpenKeyboardForIngredients
            )
        )
    }

    override fun initViews() {
        listBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            setRecycledViewPool(homePagePool)
            adapter = concatAdapter
        }
    }

    override fun initListeners() {
        listBinding.searchInput.setOnClickListener(HomeVoiceSearchClickListener(this, 1))
        listBinding.root.findViewById<View>(R.id.endIcon).setOnClickListener(HomeVoiceSearchClickListener(this, 2))
        // Fetching and showing the spinner go together; only the refreshLoading observer in
        // observeData turns the spinner off.
        listBinding.swipeRefresh.setOnRefreshListener {
            viewModel.fetchHomePageData()
            handleRefresh()
        }
        // The adapter hands over an untyped value, and the cast fails at once if it is not a
        // String.
        homeBlockAdapter.onViewUrlRequest = { url -> viewModel.onViewUrlRequest(url as String) }
        homeBlockAdapter.onDeeplinkClick = { deeplink -> handleDeeplink(deeplink as String) }
        homeBlockAdapter.onRecipeClicked = { post -> HomeFragmentHandler(this, 4).invoke(post) }
        // The video block hands its button; the post list block hands its title, whose block's button is opened.
        homeBlockAdapter.onRecipesSeeAllClicked = { button ->
            ((button as? BlockButton) ?: homeBlockAdapter.currentList.firstOrNull { it.title == button }?.blockButton)
                ?.deeplink?.let { handleDeeplink(it) }
        }
        homeBlockAdapter.onAllTrendRecipeClick = { deeplink -> HomeFragmentHandler(this, 6).invoke(deeplink) }
        homeBlockAdapter.onWhatToCookPostClick = { post -> HomeFragmentHandler(this, 7).invoke(post) }
        // The view model picks like or dislike from activity.isLike, so this one callback both
        // adds and removes likes.
        homeBlockAdapter.onLikeClicked = { activity -> viewModel.toggleLike(activity as UserActivity) }
    }

    override fun observeData() {
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            if (state is HomeContent) {
                // Only HomeContent hides the shimmer and fills the list. Other states leave both
                // as they are, and nothing here shows the shimmer again.
                listBinding.shimmerLayout.root.visibility = View.GONE
                homeBlockAdapter.submitList(state.homePostList)
            }
        }
        // Only false acts; true leaves the spinner to the swipe itself or to handleRefresh.
        viewModel.refreshLoading.observe(viewLifecycleOwner) { isLoading ->
            if (!isLoading) listBinding.swipeRefresh.isRefreshing = false
        }
    }

    override fun onViewEvent(viewEvent: ViewEvent) {
        // The update check runs only when the host is MainActivity; in any other host the event is
        // dropped.
        if (viewEvent is ShowLatestVersion) {
            (activity as? MainActivity)?.let { it.updateManager.checkForUpdates(viewEvent.version, viewEvent.forceVersion, it) }
        } else {
            super.onViewEvent(viewEvent)
        }
    }

    fun handleRefresh() {
        listBinding.swipeRefresh.isRefreshing = true
    }

    override fun onBottomBarItemReselected() {
        listBinding.recyclerView.smoothScrollToPosition(0)
    }

    /** The last resting state of the sheet; restored after the view comes back. */
    @JvmField
    var savedSheetState: Int = BottomSheetBehavior.STATE_COLLAPSED

    /** The last slide offset of the sheet. */
    @JvmField
    var savedSheetPosition: Float = 0f

    /** Set while a hide of the sheet is posted; cleared once it ran or the sheet came to rest. */
    @JvmField
    var sheetHideInProgress: Boolean = false

    /** Applies a stored slide offset of the sheet to the list again. */
    fun restoreSheetPosition(offset: Float) {
        // Only the list's alpha is set again; the sheet itself is not moved.
        applySlideOffset(offset)
    }

    /** Voice search: the request code goes in, the first recognised text opens the search results. */
    @JvmField
    val voiceSearchLauncher: ActivityResultLauncher<Int> =
        registerForActivityResult(object : ActivityResultContract<Int, String?>() {
            // The Int input is not used for the intent; free-form speech is requested.
            override fun createIntent(context: Context, input: Int): Intent =
                Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                    .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)

            // Null when the activity returns no intent or no results; of several candidates only
            // the first is used.
            override fun parseResult(resultCode: Int, intent: Intent?): String? =
                intent?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull()
        }) { text ->
            if (!text.isNullOrEmpty()) {
                // A null or empty phrase does nothing; any other phrase opens results for it, with
                // null as the second argument.
                navigate(HomeFragmentDirections.actionHomeFragmentToSearchResultsFragment(text, null))
            }
        }

    companion object {
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = emptyArray()

        /** Java callers' form of [openSearch] with default arguments; the mask is not used. */
        @JvmStatic
        fun openSearch(
            fragment: HomeFragment,
            selectedIngredient: Ingredient?,
            microphone: Boolean,
            shouldOpenKeyboardForIngredients: Boolean,
            mask: Int
        ) {
            // All three values pass through as given, so no Kotlin default applies on this path.
            fragment.openSearch(selectedIngredient, microphone, shouldOpenKeyboardForIngredients)
        }
    }
}
