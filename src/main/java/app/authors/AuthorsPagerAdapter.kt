package app.authors

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.braderel.android.ui.menu.authors.AuthorsPageFragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pager adapter for a list of AuthorsPageFragment instances.
 *
 * @param fragmentManager The FragmentManager for handling fragment transactions.
 * @param lifecycle The Lifecycle for observing the host's state.
 * @param fragmentList The list of AuthorsPageFragment instances to display.
 */
class AuthorsPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    fragmentList: ArrayList<AuthorsPageFragment>
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * List of fragments to be managed by the pager adapter.
     */
    private val fragments: ArrayList<AuthorsPageFragment>

    init {
        // The caller's list is kept by reference, not copied, so later changes to it change what
        // the pager sees.
        this.fragments = fragmentList
    }

    /**
     * Creates the fragment for the given position.
     *
     * @param position The position of the page.
     * @return A Fragment instance for the given position.
     */
    override fun createFragment(position: Int): Fragment {
        // Returns the held instance rather than a new one; position must be within the list.
        return fragments[position]
    }

    /**
     * Returns the total number of fragments managed by this adapter.
     *
     * @return The number of fragments.
     */
    override fun getItemCount(): Int {
        return fragments.size
    }

    /**
     * Notifies every held fragment, including pages not currently on screen.
     */
    fun notifyPages() {
        for (fragment in fragments) {
            fragment.notifyPage()
        }
    }

    /**
     * Throws if position is outside the list.
     */
    fun scrollToStart(position: Int) {
        fragments[position].scrollToStart()
    }
}
