/*
 * ViewPager2 adapter that turns each tab filter of one home page block into a GalleNexPageFragment
 * page, so the page count follows the block's tabFilters list.
 */
package app.home.adapter

import androidx.fragment.app.Fragment
import com.braderel.android.ui.home.gallenex.GalleNexPageFragment
import com.braderel.domain.model.HomePageBlock
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Home blokların kategori sekmeleri için ViewPager2 adaptörü.
 * Her sekme için bir Fragment oluşturur.
 */
class HomeBlockPagerAdapter(
    fragment: Fragment,
    private val homePageBlock: HomePageBlock
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = homePageBlock.tabFilters.size

    override fun createFragment(position: Int): Fragment {
        // Only the first tab gets the block's already loaded posts, and later tabs get null. Every
        // tab gets the block's post count, which is 0 when posts is null.
        return if (position == 0) {
            // İlk sekme: bloğun postları direkt gönderilir
            GalleNexPageFragment.factory.newInstance(
                tabFilter = homePageBlock.tabFilters[position],
                preloadedPosts = homePageBlock.posts,
                blockPostCount = homePageBlock.posts?.size ?: 0
            )
        } else {
            GalleNexPageFragment.factory.newInstance(
                tabFilter = homePageBlock.tabFilters[position],
                preloadedPosts = null,
                blockPostCount = homePageBlock.posts?.size ?: 0
            )
        }
    }
}
