/*
 * Supplies a ViewPager2 with one MyRecipesPageFragment per filter tab, each built from the same
 * initial posts, its tab filter, its position and the shared page callbacks. Fragments are cached
 * by position, so a repeated request for a position returns the fragment built the first time.
 */
package app.myrecipes.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.myrecipes.page.MyRecipesPageCallbacks
import com.braderel.android.ui.myrecipes.page.MyRecipesPageFragment
import com.braderel.domain.model.Post
import com.braderel.domain.model.response.Filter

class MyRecipesPagerAdapter(
    val initialData: List<Post>,
    val tabs: List<Filter>,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    val listener: MyRecipesPageCallbacks
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Keyed by tab position; the shown code never removes entries, so a fragment is reused for its
     * position for the adapter's lifetime.
     */
    val fragmentCache: HashMap<Int, Fragment> = HashMap()

    /**
     * One page per tab, so an empty tab list shows no pages.
     */
    override fun getItemCount(): Int = tabs.size

    override fun createFragment(position: Int): Fragment {
        return fragmentCache.getOrPut(position
        ) {
            MyRecipesPageFragment.newInstance(initialData, tabs[position], position, listener)
        }
    }
}
