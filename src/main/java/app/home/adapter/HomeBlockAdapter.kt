/*
 * Turns a list of HomePageBlock items into a home feed made of several kinds of block views.
 * submitList filters the blocks by type. getItemViewType maps each block's type value to a numeric
 * code, onCreateViewHolder builds the matching binding and holder for that code, and
 * onBindViewHolder dispatches on the holder class to bind the block with the adapter's callbacks.
 * Some state is kept per adapter position across recycling: the current page of
 * PostsBlockViewHolder in positionCounts, and the saved Bundle and last HTML of
 * HtmlBlockViewHolder in bundleStates and contentCache, written on recycle and read on the next
 * bind. Callback properties should be set before holders are created, because several of them are
 * handed to holder constructors.
 */
package app.home.adapter

import android.os.Bundle
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callbacks5.AdBannerViewHolder
import app.callbacks5.AuthorsBlockViewHolder
import app.callbacks5.HtmlBlockViewHolder
import app.callbacks5.IngredientViewHolder
import app.callbacks5.NavigationBlockViewHolder
import app.callbacks5.PostListViewHolder
import app.callbacks5.PostsBlockViewHolder
import app.callbacks5.SeparatorViewHolder
import app.callbacks5.SliderViewHolder
import app.callbacks5.GalleNexBlockHolder
import app.callbacks5.UserActivitiesBlockHolder
import app.callbacks5.VideoRecipeBlockViewHolder
import app.databinding.CarouselBinding
import app.databinding.CarouselBindingBase
import app.databinding.FeedBindingBase
import app.databinding.FrameContainerBinding
import app.databinding.HomeBlockItemBinding
import app.databinding.HomeSectionBinding
import app.databinding.IndicatorPagerBinding
import app.databinding.RecyclerContentBinding
import app.databinding.RecyclerListBinding
import app.databinding.SearchRecyclerBinding
import app.databinding.TabbedPagerBinding2
import app.databinding.ViewOnlyBinding
import app.databinding.WebContentBinding2
import app.session.PreferenceManager
import app.support.RecyclerPoolCache
import calendar.CalendarViewModel
import com.braderel.android.R
import com.braderel.android.core.BaseFragment
import com.braderel.android.ui.home.viewholder.whattocook.WhatToCookTodayViewHolder
import com.braderel.android.ui.home.viewholder.whattocook.WhatToCookTodayViewModel
import com.braderel.android.utils.nytadmanager.NytAdManager
import com.braderel.domain.model.HomePageBlock
import com.braderel.domain.model.apienums.BlockTypes
import recycler.state.RestorableAdapter

/**
 * The fragment, both view models and the ad manager are passed on to the holders that take them.
 * genericListPoolManager supplies a pool per nested item layout for the author, user-activity and
 * navigation blocks.
 */
class HomeBlockAdapter(
    private val preferenceManager: PreferenceManager,
    private val fragment: BaseFragment,
    private val calendarViewModel: CalendarViewModel,
    private val whatToCookTodayViewModel: WhatToCookTodayViewModel,
    private val nytAdManager: NytAdManager,
    private val genericListPoolManager: RecyclerPoolCache
) : RestorableAdapter<HomePageBlock, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Nullable, unlike the other callbacks, and passed as is to PostListViewHolder and
     * VideoRecipeBlockViewHolder, so they receive null while it is unset.
     */
    var onRecipesSeeAllClicked: ((Any?) -> Unit)? = null

    /**
     * The no-op defaults let holders invoke these callbacks without null checks. onDeeplinkClick,
     * onIngredientClicked, onIngredientEdittextClicked and onWhatToCookPostClick are also passed
     * to holder constructors, so a lambda assigned after a holder exists does not reach that
     * holder.
     */
    var onRecipeClicked: (Any?) -> Unit = {}
    var onUserActivityClicked: (Any?) -> Unit = {}
    var onAllTrendRecipeClick: (Any?) -> Unit = {}
    var onLikeClicked: (Any?) -> Unit = {}
    var onDeeplinkClick: (Any?) -> Unit = {}
    var onViewUrlRequest: (Any?) -> Unit = {}
    var onIngredientClicked: (Any?) -> Unit = {}
    var onIngredientEdittextClicked: () -> Unit = {}
    var onWhatToCookPostClick: (Any?) -> Unit = {}
    /**
     * Saved Bundle of an HtmlBlockViewHolder, keyed by the adapter position it had when it was
     * recycled.
     */
    private val bundleStates = mutableMapOf<Int, Bundle>()
    /**
     * HTML content last bound at each position; the next bind compares against it to decide
     * whether the saved Bundle still applies.
     */
    private val contentCache = mutableMapOf<Int, String>()
    /**
     * Current page of the PostsBlockViewHolder at each position; a position with no entry reads as
     * page 0.
     */
    private val positionCounts = SparseIntArray()
    var onBigBannerClicked: (Any?) -> Unit = {}
    /**
     * Nullable and captured when an HtmlBlockViewHolder is created.
     */
    var onHtmlBlockUrlClicked: ((Any?) -> Unit)? = null


    /**
     * Codes must match the cases in onCreateViewHolder. For example, a block whose type is AD gets
     * 11, which inflates a FrameContainerBinding and builds an AdBannerViewHolder. Codes 5 and 9
     * are never produced. SEPARATOR and any unmatched type get 12, which has no case of its own
     * and falls into the SeparatorViewHolder branch.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position).type) {
            BlockTypes.POSTS_SLIDE_1.value -> 1
            BlockTypes.POSTS_SLIDER_2.value -> 2
            BlockTypes.POST_LIST_TYPE_1.value -> 3
            BlockTypes.AUTHORS_SLIDE_TYPE_1.value -> 4
            BlockTypes.USER_ACTIVITIES.value -> 6
            BlockTypes.SLIDER_ITEM.value -> 7
            BlockTypes.NAVIGATION_ITEM.value -> 8
            BlockTypes.ANNOUNCEMENT.value -> 10
            BlockTypes.AD.value -> 11
            BlockTypes.SEPARATOR.value -> 12
            BlockTypes.HOME_PAGE_INGREDIENTS.value -> 13
            BlockTypes.HOME_HTML_CONTENT.value -> 14
            BlockTypes.WHAT_TO_COOK_TODAY.value -> 15
            else -> 12
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Dispatches on the holder's class rather than on the view type, so each branch hands the
        // block exactly the callbacks that holder's bind takes.
        when (holder) {
            is PostListViewHolder -> {
                holder.bind(item, onRecipeClicked, onRecipesSeeAllClicked)
            }
            is VideoRecipeBlockViewHolder -> {
                holder.bind(
                    item,
                    fragment,
                    onRecipesSeeAllClicked,
                    onRecipeClicked
                )
            }
            is GalleNexBlockHolder -> {
                holder.bind(item, fragment, onAllTrendRecipeClick)
            }
            is AuthorsBlockViewHolder -> {
                holder.bind(item, fragment)
            }

            is SliderViewHolder -> {
                holder.bind(item, onRecipeClicked, onViewUrlRequest, onDeeplinkClick)
            }
            is NavigationBlockViewHolder -> {
                holder.bind(item, fragment, onDeeplinkClick)
            }

            is UserActivitiesBlockHolder -> {
                holder.bind(item, preferenceManager, onLikeClicked, onUserActivityClicked)
            }

            is PostsBlockViewHolder -> {
                // Restores the page last reported for this position. For example, after the user
                // moves to page 3 of the block at position 4, key 4 holds 3, and a later rebind at
                // 4 starts on page 3. A null page reported by the holder is stored as 0.
                val startPosition = positionCounts.get(position, 0)
                holder.bind(
                    homePageBlock = item,
                    onClick = onDeeplinkClick,
                    onViewUrlRequest = onViewUrlRequest,
                    adapterId = position,
                    currentPage = startPosition,
                    onPageChanged = { newCount ->
                        positionCounts.put(position, newCount ?: 0)
                    }
                )
            }
            is AdBannerViewHolder -> {
                holder.bind(item)
            }

            is IngredientViewHolder -> {
                // A block without an ingredient list leaves the holder unbound.
                item.ingredients?.let {
                    holder.bind(ingredients = it, title = item.title)
                }
            }

            is HtmlBlockViewHolder -> {
                // Without HTML content the method returns here, so super.onBindViewHolder is not
                // reached for this holder.
                val htmlContent = item.homeHtmlContent ?: return
                val content = htmlContent.content ?: return

                // Example: a block at position 2 is recycled while showing content A, so its
                // Bundle is stored under key 2. Rebinding position 2 with A restores that Bundle.
                // Content B instead replaces the cache entry, drops the Bundle and binds afresh.
                val savedState = bundleStates[position]
                val previousContent = contentCache[position]

                // Reuse the saved state only while the HTML content at this position is unchanged
                if (savedState != null && previousContent == content) {
                    holder.restoreState(savedState)
                } else {
                    contentCache[position] = content
                    bundleStates.remove(position)
                    // The result callback passed to onBind ignores its argument.
                    holder.onBind(item) { _ -> }
                }
            }

            is SeparatorViewHolder -> {
                item.separator?.let { holder.bind(it) }
            }

            is WhatToCookTodayViewHolder -> {
                holder.bind(item)
            }
        }

        // Base-class handling from RestorableAdapter runs after the holder-specific bind.
        super.onBindViewHolder(holder, position)
    }


    companion object {
        /**
         * A single HomeBlockDiffCallback instance is shared by every instance of this adapter.
         */
        private val DIFF_CALLBACK = HomeBlockDiffCallback()
    }

    /**
     * Each branch inflates its binding without attaching it to parent, since RecyclerView adds
     * item views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {

            1 -> {
                val binding = HomeBlockItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                PostListViewHolder(binding)
            }

            2 -> {
                val binding = CarouselBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                VideoRecipeBlockViewHolder(binding)
            }
            3 -> {
                val binding = TabbedPagerBinding2.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                GalleNexBlockHolder(binding)
            }
            4 -> {

                val binding = RecyclerContentBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                // The pool for the nested post_item_2 layout is fetched by layout id and handed to
                // the holder along with onDeeplinkClick as it is now.
                val genericPool = genericListPoolManager.getGenericPool(R.layout.post_item_2)
                AuthorsBlockViewHolder(
                    binding,
                    onDeeplinkClick,
                    genericPool
                )
            }
            6 -> {
                val binding = FeedBindingBase.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // Same pattern with the user_activity_item layout; the navigation case below uses
                // home_page_navigation_item.
                val genericPool = genericListPoolManager.getGenericPool(R.layout.user_activity_item)
                UserActivitiesBlockHolder(
                    binding,
                    genericPool
                )
            }

            7 -> {
                val binding = IndicatorPagerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                SliderViewHolder(binding)
            }
            8 -> {
                val binding = RecyclerListBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )


                val genericPool = genericListPoolManager.getGenericPool(R.layout.home_page_navigation_item)
                NavigationBlockViewHolder(
                    binding,
                    genericPool
                )
            }
            10 -> {
                val binding = CarouselBindingBase.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                PostsBlockViewHolder(binding)
            }
            11 -> {
                val binding = FrameContainerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                // onBigBannerClicked is read here, so it must be assigned before the first ad
                // block is created.
                AdBannerViewHolder(binding, nytAdManager, onBigBannerClicked)
            }

            13 -> {
                val binding = SearchRecyclerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // Both ingredient callbacks are captured at creation.
                IngredientViewHolder(binding, onIngredientClicked, onIngredientEdittextClicked)
            }
            14 -> {
                val binding = WebContentBinding2.inflate(LayoutInflater.from(parent.context), parent, false)

                HtmlBlockViewHolder(binding,onHtmlBlockUrlClicked)
            }

            15 -> {
                val binding= HomeSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // The holder receives the fragment's viewLifecycleOwner as it is when the holder
                // is created, together with both view models.
                WhatToCookTodayViewHolder(
                    binding,onWhatToCookPostClick,calendarViewModel,
                    whatToCookTodayViewModel,fragment.viewLifecycleOwner)
            }


            else -> {
                // Covers code 12 and any other code, so every block still gets a holder.
                val binding = ViewOnlyBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                SeparatorViewHolder(binding)
            }
        }
    }


    /**
     * GalleNexBlockHolder is notified before the base call each time its view leaves the window;
     * other holder types get only the base behaviour.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        if (holder is GalleNexBlockHolder) {
            holder.onViewHolderDetached()
        }
        super.onViewDetachedFromWindow(holder)
    }


    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)

        // Read after super.onViewRecycled. When the holder no longer has a position, its HTML
        // state is not saved.
        val position = holder.bindingAdapterPosition
        when (holder) {
            is HtmlBlockViewHolder -> {

                if (position != RecyclerView.NO_POSITION) {
                    val savedState = Bundle()
                    holder.saveState(savedState)
                    bundleStates[position] = savedState
                }
            }

            is PostsBlockViewHolder -> {
                // Recycled posts and what-to-cook holders get their own teardown call; the page
                // index for that position stays in positionCounts.
                holder.cleanup()

            }

            is WhatToCookTodayViewHolder -> {
                holder.clear()
            }
        }
    }


    /**
     * A null or empty list returns early, so the blocks already shown stay in place rather than
     * being cleared.
     */
    override fun submitList(list: List<HomePageBlock>?) {
        if (list.isNullOrEmpty()) {
            return
        }
        // Keep only blocks whose type the app can display
        val validList =
            list.filter { BlockTypes.blockTypeMatcher.isBlockType(it.type) }.toList()

        super.submitList(ArrayList(validList))
    }
}
