/*
 * Serves a fixed list of page fragments to a ViewPager2 by position, so the page count always
 * equals the list size. It also forwards two commands to those pages: scrolling one page back to
 * its start, and refreshing every attached page after all notifications are marked read.
 */
package app.notifications

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.braderel.android.ui.notifications.page.NotificationPageFragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class NotificationPagerAdapter(
    fragmentManager: FragmentManager, lifecycle: Lifecycle,
    private val fragmentList: ArrayList<NotificationPageFragment>
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getItemCount(): Int {
        return fragmentList.size
    }

    fun scrollToStart(index: Int) {
        fragmentList[index].scrollToStart()
    }

    fun notifyListWhenReadAllClicked() {
        for (fragment in fragmentList) {
            // Pages not yet attached are skipped.
            if (fragment.isAdded) {
                fragment.updateListWhenReadAllClicked()
            }
        }
    }
}
