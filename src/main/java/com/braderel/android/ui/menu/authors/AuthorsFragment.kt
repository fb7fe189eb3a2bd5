/*
 * Tabs come from one screens/authors load kept in a fragment-scoped view model, so a recreated
 * view reuses it; each emission rebuilds the pager and tab strip, and the tab index is restored
 * from viewModel, which saves it when state is saved.
 */
package com.braderel.android.ui.menu.authors

import android.os.Bundle
import androidx.fragment.app.viewModels
import app.authors.AuthorsPageChangeListener
import app.authors.AuthorsPageFactory
import app.authors.AuthorsPagerAdapter
import app.authors.AuthorsTabViewModel
import app.authors.BaseAuthorsFragment
import app.databinding.TabPagerBindingBase
import com.braderel.domain.model.TabButton

/**
 * The authors screen: one AuthorsPageFragment per order (tab) that screens/authors sends in its
 * filters.
 */
class AuthorsFragment : BaseAuthorsFragment() {

    override val viewModel: AuthorsTabViewModel by viewModels()

    /** Asks screens/authors once for the orders (filters) the tabs are built from. */
    private val filtersViewModel: AuthorsPageViewModel by viewModels()

    /**
     * Null until the filters arrive, so a reselect before that does nothing.
     */
    var pagerAdapter: AuthorsPagerAdapter? = null

    private val tabsBinding: TabPagerBindingBase
        get() = binding as TabPagerBindingBase

    override fun initViews() {
        super.initViews()
        tabsBinding.pager.registerOnPageChangeCallback(AuthorsPageChangeListener(this))
        if (filtersViewModel.authors.value == null) filtersViewModel.loadAuthors()
    }

    override fun observeData() {
        super.observeData()
        filtersViewModel.authors.observe(viewLifecycleOwner) { response ->
            val pages = ArrayList(response.filters.map { AuthorsPageFactory.newInstance(it.slug) })
            val adapter = AuthorsPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle, pages)
            pagerAdapter = adapter
            tabsBinding.pager.adapter = adapter
            tabsBinding.tabLayout.setTabs(response.filters.map { TabButton(it.title, it.slug, 0, null) }, tabsBinding.pager)
            // Jumps without animation; ViewPager2 clamps an index past the last page to the last
            // one.
            tabsBinding.pager.setCurrentItem(viewModel.lastSelectedTabIndex, false)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel.saveState()
    }

    override fun onBottomBarItemReselected() {
        // Scrolls the page under the current tab back to its start.
        pagerAdapter?.scrollToStart(tabsBinding.tabLayout.currentTabPosition)
    }
}
