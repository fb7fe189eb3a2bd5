package com.braderel.android.ui.pelvirel

import androidx.fragment.app.viewModels
import app.databinding.TabsBaseBinding
import app.localization.LocalizationManager
import app.pelvirel.PelviRelHostResultListener
import app.pelvirel.PelviRelPagerAdapter
import app.ui2.setFragmentResultListener
import com.braderel.domain.model.TabButton

/**
 * The Books tab: two pages of recipe books, the user's own and the followed ones, refreshed by a
 * swipe. Books created or edited in the bottom sheet come back here as fragment results.
 */
class PelviRelHostFragment : Hilt_PelviRelHostFragment() {

    override val viewModel: PelviRelViewModel by viewModels()

    var pagerAdapter: PelviRelPagerAdapter? = null

    val hostBinding: TabsBaseBinding
        get() = binding as TabsBaseBinding

    override fun initViews() {
        hostBinding.titleText.text = LocalizationManager.getLocalize("RecipeBookEdit.myBook")
    }

    override fun initListeners() {
        hostBinding.swipeRefresh.setOnRefreshListener { viewModel.getAllBooks() }
        setFragmentResultListener(CREATE_BOOK_REQUEST_KEY) { requestKey, bundle ->
            PelviRelHostResultListener(this, 1).invoke(requestKey, bundle, null)
        }
        setFragmentResultListener(UPDATE_BOOK_REQUEST_KEY) { requestKey, bundle ->
            PelviRelHostResultListener(this, 2).invoke(requestKey, bundle, null)
        }
    }

    override fun observeData() {
        viewModel.booksPage.observe(viewLifecycleOwner) { page ->
            hostBinding.swipeRefresh.isRefreshing = false
            // The pages are built once a view, from the first page that loads; later loads reach
            // them through the shared view model.
            if (page != null && hostBinding.viewPager.adapter == null) {
                val adapter = PelviRelPagerAdapter(this, page)
                pagerAdapter = adapter
                hostBinding.viewPager.adapter = adapter
                val tabs = listOf(
                    TabButton(LocalizationManager.getLocalize("RecipeBookEdit.myBook"), null, 0, null),
                    TabButton(LocalizationManager.getLocalize("RecipeBook.followedBooksTabTitle"), null, 0, null),
                )
                hostBinding.tabLayout.setTabs(tabs, hostBinding.viewPager)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A book changed elsewhere (for example a recipe added from its detail page) asks for a
        // reload through needsBooksUpdate.
        if (viewModel.booksPage.value == null || viewModel.preferenceManager.needsBooksUpdate) {
            viewModel.preferenceManager.setNeedsBooksUpdate(false)
            viewModel.getAllBooks()
        }
    }

    override fun onBottomBarItemReselected() {
        pagerAdapter?.scrollToStart(hostBinding.tabLayout.currentTabPosition)
    }

    companion object {
        const val CREATE_BOOK_REQUEST_KEY = "createBookRequestKey"
        const val UPDATE_BOOK_REQUEST_KEY = "updateBookRequestKey"
    }
}
