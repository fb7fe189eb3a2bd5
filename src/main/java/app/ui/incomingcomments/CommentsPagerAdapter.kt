/*
 * Supplies ViewPager2 with one page fragment per tab button, built from that button's field, so
 * the list passed in fixes the page count.
 */
package app.ui.incomingcomments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.braderel.android.ui.menu.incomingcomments.page.IncomingCommentsPageFragment
import com.braderel.domain.model.TabButton

class CommentsPagerAdapter(private val fragmentManager: FragmentManager, lifecycle: Lifecycle, private val tabButtons: List<TabButton>)
    : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int {
        return tabButtons.size
    }

    override fun createFragment(position: Int): Fragment {
        return IncomingCommentsPageFragment.newInstance(tabButtons[position].field)
    }

    /**
     * Looks up the fragment by its place in the manager's fragment list and casts it; any other
     * fragment type there throws ClassCastException.
     */
    fun scrollToStart(index: Int) {
        val fragment = fragmentManager.fragments[index] as IncomingCommentsPageFragment
        fragment.scrollToStart()
    }

}
