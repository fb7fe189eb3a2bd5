/*
 * Builds its tab bar and pager in code under the binding's root. Each time the view model
 * publishes a notification response, it fills them with one page fragment per filter slug, each
 * titled by that filter's label. A long press on the tab bar opens the popup menu. There, "read
 * all" asks the view model to mark everything read and, on success, updates the pages and removes
 * the badge. adapter is kept so the menu and bottom-bar reselection can reach the current pages.
 */
package com.braderel.android.ui.notifications

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import app.localization.LocalizationManager
import app.notifications.HiltBaseFragment
import app.notifications.NotificationPagerAdapter
import app.notifications.NotificationsFragmentDirections
import app.notifications.PageSelectionListener
import app.notifications2.NotificationPageCompanion
import com.braderel.android.ui.main.MainActivity
import com.braderel.android.ui.notifications.page.NotificationPageFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * The notifications tab: one page per filter that screens/notifications sends, a menu with
 * "read all" and the notification settings.
 */
class NotificationsFragment : HiltBaseFragment() {

    companion object {
        @JvmField
        val initMarker: Int = 0
    }

    override val viewModel: NotificationsViewModel by viewModels()

    var adapter: NotificationPagerAdapter? = null

    val pagerAdapter: NotificationPagerAdapter?
        get() = adapter

    private var tabLayout: TabLayout? = null

    private var pager: ViewPager2? = null

    override fun initViews() {
        super.initViews()
        val root = binding.root as ViewGroup
        val context = requireContext()
        val tabs = TabLayout(context)
        val viewPager = ViewPager2(context)
        val column = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(tabs, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            // Height 0 with weight 1 gives the pager all the height the tab bar leaves.
            addView(viewPager, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
        root.addView(column, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        tabs.setOnLongClickListener { showMenu(it); true }
        viewPager.registerOnPageChangeCallback(PageSelectionListener(this))
        tabLayout = tabs
        pager = viewPager
    }

    override fun observeData() {
        super.observeData()
        viewModel.notificationResponse.observe(viewLifecycleOwner) { response ->
            val filters = response.filter
            val pages = ArrayList<NotificationPageFragment>()
            filters.forEach { pages.add(NotificationPageCompanion.newInstance(it.slug)) }
            // With no filters, one page with a null slug is added. Its tab label is empty, because
            // getOrNull finds no filter at position 0.
            if (pages.isEmpty()) pages.add(NotificationPageCompanion.newInstance(null))
            val pagerAdapter = NotificationPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle, pages)
            adapter = pagerAdapter
            // If the views are not built yet, the adapter is still stored but is never attached to
            // a pager.
            val viewPager = pager ?: return@observe
            val tabs = tabLayout ?: return@observe
            viewPager.adapter = pagerAdapter
            TabLayoutMediator(tabs, viewPager) { tab, position ->
                tab.text = filters.getOrNull(position)?.label.orEmpty()
            }.attach()
            // Restores the tab index kept in the view model, without animation; it is 0 until
            // something sets it.
            viewPager.setCurrentItem(viewModel.lastSelectedTabIndex, false)
        }
    }

    /** The menu: notification settings and "read all". */
    fun showMenu(anchor: View) {
        val menu = PopupMenu(requireContext(), anchor)
        // Item ids 7 (settings) and 6 (read all) are matched in the click listener below. The
        // order values put settings first.
        menu.menu.add(0, 7, 0, LocalizationManager.getLocalize("NotificationView.powerMenuSettingsTitle"))
        menu.menu.add(0, 6, 1, LocalizationManager.getLocalize("NotificationView.headerButtonTitle"))
        menu.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                6 -> viewModel.readAllNotifications {
                    adapter?.notifyListWhenReadAllClicked()
                    (requireActivity() as MainActivity).removeNotificationBadge()
                }
                7 -> navigate(NotificationsFragmentDirections.actionNotificationsFragmentToNotificationSettings())
            }
            true
        }
        menu.show()
    }

    override fun onBottomBarItemReselected() {
        // Scrolls the page under the selected tab back to its start. Before initViews there is no
        // tab bar, so nothing happens.
        val tabs = tabLayout ?: return
        adapter?.scrollToStart(tabs.selectedTabPosition)
    }
}
