/*
 * Supplies ViewPager2 with category pages: "all" always, plus "popular" at position 1 only when
 * hasTabs is set.
 */
package app.ui.categories

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.braderel.android.ui.categories.page.CategoriesFragment

class CategoriesPagerAdapter(
    val hasTabs: Boolean,
    fragment: Fragment
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = if (hasTabs) 2 else 1

    /**
     * Every position other than 1 yields "all".
     */
    override fun createFragment(position: Int): Fragment =
        if (position == 1) CategoriesFragment.newInstance("popular") else CategoriesFragment.newInstance("all")

    companion object
}
