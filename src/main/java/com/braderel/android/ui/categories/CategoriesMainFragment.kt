/*
 * Builds the categories screen: a back button, a localized title and a pager of category pages. It
 * asks the view model for the "all" order once at start. Each tabsState value then rebuilds the
 * pager adapter, shows the two tabs or hides the tab bar, and moves the pager to the view model's
 * last selected index without animation.
 */
package com.braderel.android.ui.categories

import androidx.fragment.app.viewModels
import app.databinding.TabToolbarBinding
import app.localization.LocalizationManager
import app.ui.categories.ActionCallback
import app.ui.categories.BaseInjectedFragment
import app.ui.categories.CategoriesPagerAdapter
import app.ui.categories.TabPageChangeListener
import app.ui2.hide
import app.ui2.show
import com.braderel.domain.model.TabButton

/**
 * The categories screen (nytapp://categories): a back button, its title and, when the list says it
 * has tabs, the "all" and "popular" tabs over a pager of CategoriesFragment pages
 * (CategoriesPagerAdapter).
 */
class CategoriesMainFragment : BaseInjectedFragment() {

    override val viewModel: CategoriesViewModel by viewModels()

    override val binding: TabToolbarBinding
        get() = super.binding as TabToolbarBinding

    override fun initViews() {
        binding.backIcon.setOnClickListener(ActionCallback(this, 0)::invoke)
        binding.titleText.text = LocalizationManager.getLocalize("Categories.title")
        // The listener is registered once here, while the adapter is replaced on each tabsState
        // value.
        binding.pager.registerOnPageChangeCallback(TabPageChangeListener(this))
        viewModel.getCategories(CATEGORIES_URL, ORDER_ALL)
    }

    override fun observeData() {
        viewModel.tabsState.observe(viewLifecycleOwner) { state ->
            binding.pager.adapter = CategoriesPagerAdapter(state.hasTabs, this)
            if (state.hasTabs) {
                binding.tabLayout.show()
                // The tab values are the order strings, and their indices 0 and 1 match the pager
                // positions selected below.
                binding.tabLayout.setTabs(
                    listOf(
                        TabButton(LocalizationManager.getLocalize("Categories.tabAll"), ORDER_ALL, 0, null),
                        TabButton(LocalizationManager.getLocalize("Categories.tabPopular"), ORDER_POPULAR, 1, null),
                    ),
                    binding.pager,
                )
                binding.tabLayout.setCurrentTab(viewModel.lastSelectedTabIndex)
            } else {
                binding.tabLayout.hide()
            }
            // Runs in both cases, so the pager goes to the stored index even when the tab bar is
            // hidden.
            binding.pager.setCurrentItem(viewModel.lastSelectedTabIndex, false)
        }
    }

    companion object {
        private const val CATEGORIES_URL = "categories"
        private const val ORDER_ALL = "all"
        private const val ORDER_POPULAR = "popular"
    }
}
