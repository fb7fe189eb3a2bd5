package com.braderel.android.view.customtablayout

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager2.widget.ViewPager2
import app.callbacks3.MultiCallback
import com.braderel.domain.model.TabButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * A TabLayout whose tabs are CustomTabViews, tied to a ViewPager2. It holds the current tab
 * position and marks the matching tab view as selected.
 */
class CustomTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : TabLayout(context, attrs) {

    /** The custom views of the tabs, in tab order; MultiCallback appends one per configured tab. */
    val tabViews: MutableList<CustomTabView> = ArrayList()

    /** Called when the already selected tab is tapped again. */
    var onReselect: (() -> Unit)? = null

    var currentTabPosition: Int = 0
        private set

    val selectedTab: Int
        get() = currentTabPosition

    private var mediator: TabLayoutMediator? = null

    init {
        addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab) {
                updateSelection(tab.position)
            }

            override fun onTabUnselected(tab: Tab) {
            }

            override fun onTabReselected(tab: Tab) {
            }
        })
    }

    /** Replaces the tabs with one CustomTabView per button, kept in step with viewPager. */
    fun setTabs(tabs: List<TabButton>, viewPager: ViewPager2) {
        mediator?.detach()
        tabViews.clear()
        mediator = TabLayoutMediator(this, viewPager, MultiCallback(0, tabs, this)).also { it.attach() }
        updateSelection(selectedTabPosition.coerceAtLeast(0))
    }

    fun setCurrentTab(position: Int) {
        getTabAt(position)?.select()
        updateSelection(position)
    }

    private fun updateSelection(position: Int) {
        currentTabPosition = position
        tabViews.forEachIndexed { index, view -> view.isTabSelected = index == position }
    }
}
