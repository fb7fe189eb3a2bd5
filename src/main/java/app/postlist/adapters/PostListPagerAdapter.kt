package app.postlist.adapters

import androidx.fragment.app.Fragment
import com.braderel.android.ui.postlist.page.PostListFragment
import com.braderel.domain.model.BlockTabFilter
import com.braderel.domain.model.Post
import com.braderel.domain.model.response.PostListScreenConfig
import app.ui2.orFalse
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * ViewPager2 adapter that creates a [PostListFragment] for each tab filter.
 * When there are no tab filters, a single page is shown.
 */
class PostListPagerAdapter(
    fragment: Fragment,
    private val tabFilters: List<BlockTabFilter>?,
    private val posts: List<Post>?,
    private val screenConfig: PostListScreenConfig,
    private val request: String
) : FragmentStateAdapter(fragment) {

    // Oluşturulan fragment'lar scrollToStart için tutulur
    private val fragments = mutableMapOf<Int, PostListFragment>()

    /**
     * With null or empty filters there is exactly one page, and it gets a null filter.
     */
    override fun getItemCount() = if (tabFilters.isNullOrEmpty()) 1 else tabFilters.size

    /**
     * Posts are handed over only when filters exist and this tab's isActive is true; otherwise the
     * page gets null posts.
     */
    override fun createFragment(position: Int): PostListFragment {
        return PostListFragment.factory.newInstance(
            if (tabFilters.isNullOrEmpty()) null else tabFilters[position],
            posts.takeIf { !tabFilters.isNullOrEmpty() && tabFilters[position].isActive.orFalse },
            screenConfig,
            request
        ).also { fragments[position] = it }
    }

    /**
     * Fragments are kept by tab position, the latest one replacing any earlier; a position with no stored
     * fragment does nothing.
     */
    fun scrollToStart(position: Int) {
        fragments[position]?.scrollToStart()
    }
}
