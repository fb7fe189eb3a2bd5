/*
 * Shows one list of the user's posts in a RecyclerView and keeps it in step with the view model.
 * initViews wires the adapter and two pagination listeners and starts the first fetch,
 * initListeners turns the search field's editor action into a new fetch, and observeData feeds
 * each posts state to the adapter and passes the end-of-list flag to the host. Every fresh load
 * calls emptyList() before fetchPageData(), both for a search and in fetchData().
 */
package com.braderel.android.ui.myrecipes.page

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ListBinding2
import app.myrecipes.page.CenteredSmoothScroller
import app.myrecipes.page.EmptyListState
import app.myrecipes.page.EmptyPostList
import app.myrecipes.page.EndOfListScrollListener
import app.myrecipes.page.MyRecipesClickHandler
import app.myrecipes.page.MyRecipesPageBaseFragment
import app.myrecipes.page.MyRecipesPageCallbacks
import app.myrecipes.page.MyRecipesPageFactory
import app.myrecipes.page.PaginationAttachListener
import app.myrecipes.page.PostList
import app.myrecipes.page.PostsAdapter
import app.localization.LocalizationManager
import com.braderel.android.ui.myrecipes.PostStatus
import com.braderel.domain.model.Post
import com.braderel.domain.model.response.Filter

/**
 * One tab of My recipes: the user's recipes with one status, searched by title and loaded page
 * by page. Clicks on a recipe go to the host through itemEventListener.
 */
class MyRecipesPageFragment : MyRecipesPageBaseFragment() {

    /**
     * viewModels() with no owner scopes the view model to this fragment, so each tab keeps its own
     * posts and paging state.
     */
    override val viewModel: MyRecipesPageViewModel by viewModels()

    /**
     * Null until setItemEventListener runs; till then the safe call in observeData drops
     * end-of-list updates.
     */
    var itemEventListener: MyRecipesPageCallbacks? = null
        private set

    /**
     * Created with the fragment, before any view exists; the five handlers share one class and
     * differ only by kind 0 to 4.
     */
    val postsAdapter = PostsAdapter(
        onDeleteClicked = MyRecipesClickHandler(this, 0),
        onPhotoEditClicked = MyRecipesClickHandler(this, 1),
        onDetailClick = MyRecipesClickHandler(this, 2),
        onMessageWithEditorClick = MyRecipesClickHandler(this, 3),
        onEditPostClicked = MyRecipesClickHandler(this, 4),
    )

    override val binding: ListBinding2
        get() = super.binding as ListBinding2

    val pageBinding: ListBinding2
        get() = binding

    fun setItemEventListener(listener: MyRecipesPageCallbacks) {
        itemEventListener = listener
    }

    override fun initViews() {
        pageBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = postsAdapter
            addOnScrollListener(EndOfListScrollListener(this@MyRecipesPageFragment))
            addOnChildAttachStateChangeListener(PaginationAttachListener(this@MyRecipesPageFragment))
        }
        pageBinding.searchInput.hint = LocalizationManager.getLocalize("Profile.searchEditTextHint")
        // The view model outlives the view, so only the first creation fetches; a recreated view
        // just observes the state it already has.
        if (viewModel.postsState.value == null) {
            viewModel.fetchPageData(null)
        }
    }

    override fun initListeners() {
        // Any editor action on the field runs a search, and returning true marks it handled.
        pageBinding.searchInput.setOnEditorActionListener { textView, _, _ ->
            viewModel.emptyList()
            viewModel.fetchPageData(textView.text?.toString())
            true
        }
    }

    override fun observeData() {
        // toList() gives the adapter a new list object, since submitList skips a list identical to
        // the one it already holds.
        viewModel.postsState.observe(viewLifecycleOwner) { state: CenteredSmoothScroller ->
            when (state) {
                is PostList -> postsAdapter.submitList(state.list.toList())
                EmptyListState, EmptyPostList -> postsAdapter.submitList(emptyList())
            }
        }
        viewModel.endOfListState.observe(viewLifecycleOwner) { isEndOfList ->
            itemEventListener?.triggerEndOfListIndicator(isEndOfList)
        }
    }

    /** True once a pull to refresh has started a reload of this tab. */
    var isRefreshing = false

    /** Reloads this tab from its first page, without a search term. */
    fun fetchData() {
        viewModel.emptyList()
        viewModel.fetchPageData(null)
    }

    companion object {
        const val ARG_INITIAL_DATA = "myRecipesInitialData"
        const val ARG_TAB_DATA = "myRecipesTabData"
        const val ARG_PAGE_POSITION = "myRecipesPagePosition"

        @JvmField
        val FACTORY = MyRecipesPageFactory

        fun newInstance(
            initialData: List<Post>,
            tab: Filter,
            position: Int,
            listener: MyRecipesPageCallbacks,
        ): MyRecipesPageFragment = FACTORY.newInstance(initialData, tab, position, listener)

        /** The status of a tab, from its key (slug). */
        fun postStatusOf(tab: Filter?): PostStatus = PostStatus.fromKey(tab?.slug)
    }
}
