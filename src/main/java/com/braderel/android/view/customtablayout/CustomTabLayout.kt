package com.braderel.android.view.customtablayout

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager2.widget.ViewPager2
import app.callbacks3.MultiCallback
import com.braderel.domain.model.TabButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Material tab row whose tabs are [CustomTabView]s built from [TabButton]s and tied to a pager.
 * A tap on a tab view selects it through [setCurrentTab]; a tap on the selected one first fires
 * [onReselect].
 */
class CustomTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.tabStyle,
) : TabLayout(context, attrs, defStyleAttr) {

    /** The tab views in tab order, one per configured tab. */
    val tabViews: MutableList<CustomTabView> = mutableListOf()

    /** The index of the selected tab. */
    var selectedTab: Int = 0
        private set

    var onReselect: (() -> Unit)? = null

    val currentTabPosition: Int
        get() = selectedTab

    private var mediator: TabLayoutMediator? = null

    /** Builds one tab per button, synced with [viewPager]. */
    fun setTabs(tabs: List<TabButton>, viewPager: ViewPager2) {
        mediator?.detach()
        tabViews.clear()
        // MultiCallback configures each tab's view from the button at its position.
        mediator = TabLayoutMediator(this, viewPager, MultiCallback(0, tabs, this)).also { it.attach() }
        selectedTab = selectedTabPosition.coerceAtLeast(0)
    }

    fun setCurrentTab(position: Int) {
        val tab = getTabAt(position) ?: return
        selectedTab = position
        if (selectedTabPosition != position) {
            selectTab(tab)
        }
        tabViews.forEachIndexed { index, view -> view.isSelected = index == position }
    }

    override fun selectTab(tab: Tab?, updateIndicator: Boolean) {
        super.selectTab(tab, updateIndicator)
        if (tab != null && tab.position >= 0) {
            selectedTab = tab.position
        }
    }
}
