/*
 * Supplies a two-page pager. Both pages are PelviRelFragment instances built from the same
 * BooksPage, page 0 with true and page 1 with false, and a caller can reset one page's scroll.
 */
package app.pelvirel

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.braderel.android.ui.pelvirel.PelviRelFragment
import com.braderel.domain.model.BooksPage

class PelviRelPagerAdapter(
    private val fragment: Fragment,
    private val data: BooksPage,
) : FragmentStateAdapter(fragment) {

    override fun getItemCount() = 2

    override fun createFragment(position: Int) =
        if (position == 0) PelviRelFragment.newInstance(true, data)
        else PelviRelFragment.newInstance(false, data)

    /** Scrolls the page at the given position back to its start. */
    fun scrollToStart(position: Int) {
        // Needs a PelviRelFragment at this index in the child fragment manager; otherwise the
        // indexing or the cast throws.
        val targetFragment = fragment.childFragmentManager.fragments[position]
        (targetFragment as PelviRelFragment).scrollToStart()
    }
}
