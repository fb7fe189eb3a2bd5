package com.braderel.android.ui.menu.authors

import androidx.fragment.app.viewModels
import app.authors.AuthorsPageListener
import app.authors.BaseAuthorsPageFragment
import app.authors.LoadingStateProvider
import app.callbacks.EditorActionHandler
import app.databinding.AuthorsPageBinding
import app.list.SimpleListAdapter
import app.recipedetail.ui.ScreenCallbackDispatcher
import app.sollevik.DispatchingClickListener
import app.support.PaginationScrollListener
import app.ui2.show
import com.braderel.android.R

/**
 * One tab of the authors screen: the authors in the tab's order as cards with a follow button,
 * page by page while scrolling, with a search field.
 */
class AuthorsPageFragment : BaseAuthorsPageFragment() {

    override val viewModel: AuthorsPageViewModel by viewModels()

    val authorsAdapter: SimpleListAdapter by lazy {
        SimpleListAdapter(R.layout.author_card).apply {
            onBind = { list, itemBinding, position ->
                ScreenCallbackDispatcher(this@AuthorsPageFragment, 21).invoke(list, itemBinding, position)
            }
        }
    }

    private val pageBinding: AuthorsPageBinding
        get() = binding as AuthorsPageBinding

    override fun initViews() {
        super.initViews()
        pageBinding.recyclerView.adapter = authorsAdapter
        pageBinding.recyclerView.addOnScrollListener(
            PaginationScrollListener(
                isLoading = { LoadingStateProvider(this, 0).invoke() as Boolean },
                loadMore = { AuthorsPageListener(this, 0).invoke(it) },
                onLast = { LoadingStateProvider(this, 1).invoke() as Boolean }
            )
        )
        viewModel.loadAuthors()
    }

    override fun initListeners() {
        super.initListeners()
        pageBinding.searchInput.setOnEditorActionListener(EditorActionHandler(this, 2))
        pageBinding.btnSearch.setOnClickListener { AuthorsPageListener(this, 1).invoke(it) }
        pageBinding.backButton.setOnClickListener(DispatchingClickListener(this, 20))
    }

    override fun observeData() {
        super.observeData()
        viewModel.authors.observe(viewLifecycleOwner) { response ->
            val shown = if (viewModel.currentPage > 1) authorsAdapter.currentList else emptyList()
            authorsAdapter.submitList(shown + response.authors)
        }
    }

    fun performSearch() {
        viewModel.search(viewModel.searchedText.value.orEmpty())
        pageBinding.searchedText.show()
        isSearchActive = true
    }

    /** True while the list shows the results of a search. */
    var isSearchActive = false

    /** Drops the search text and loads the whole list again. */
    fun resetSearch() {
        viewModel.search("")
    }

    /** Shows the cards again, e.g. with the follow states changed elsewhere. */
    fun notifyPage() {
        authorsAdapter.notifyDataSetChanged()
    }

    fun scrollToStart() {
        pageBinding.recyclerView.scrollToPosition(0)
    }
}
