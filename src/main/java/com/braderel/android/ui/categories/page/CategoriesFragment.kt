package com.braderel.android.ui.categories.page

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.RecyclerBinding2
import app.ui.categories2.CategoriesFragmentHiltBase
import app.ui.categories2.CategoriesFragmentFactoryA
import app.ui.categories2.FilterChildAdapter
import com.braderel.android.ui.categories.CategoriesViewModel

/**
 * One tab of the categories screen ("popular" or "all"): the categories of that order.
 */
class CategoriesFragment : CategoriesFragmentHiltBase() {

    override val viewModel: CategoriesViewModel by viewModels()

    override val binding: RecyclerBinding2
        get() = super.binding as RecyclerBinding2

    /** The page's categories, parents followed by their children; a row's arrow marks a child. A row opens its category's post list. */
    val adapter: FilterChildAdapter by lazy { FilterChildAdapter { handleDeeplink("nytapp://list-posts/categories/$categoryId") } }

    private val categoriesPageType: String
        get() = requireArguments().getString("categoriesPageType").orEmpty()

    override fun initViews() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        viewModel.getPageCategories(CATEGORIES_URL, categoriesPageType)
    }

    override fun observeData() {
        viewModel.pageCategoriesState.observe(viewLifecycleOwner) { adapter.submitList(it.categoryList) }
    }

    /** Whether this page's categories are being searched. */
    val searchState = SearchState()

    /** Shows the page's categories as the search state asks: all of them when not searching. */
    fun applySearch() {
        val categories = viewModel.pageCategoriesState.value?.categoryList.orEmpty()
        if (!searchState.isSearching()) {
            adapter.submitList(categories)
        }
    }

    class SearchState {
        private var searching = false

        fun setSearching(searching: Boolean) {
            this.searching = searching
        }

        fun isSearching(): Boolean = searching
    }

    companion object {
        private const val CATEGORIES_URL = "categories"

        fun newInstance(categoriesPageType: String): CategoriesFragment =
            CategoriesFragmentFactoryA.newInstance(categoriesPageType)
    }
}
