/*
 * On each page change it records the new page in the fragment's view model. It shows the search
 * button only when the selected tab, or the screen itself when there are no tabs, has a non-empty
 * search deeplink.
 */
package app.postlist.adapters

import android.view.View
import com.braderel.android.ui.postlist.PostListsMainFragment
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback

class PostListPageChangeListener(private val fragment: PostListsMainFragment) :
    OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)

        fragment.viewModel.setCurrentPage(position)


        val tabFilters = fragment.viewModel.postListResponse.value?.tabFilters ?: emptyList()

        // TabFilters yoksa noTabSearchDeeplink'e bakılır

        val isFilterActive = if (tabFilters.isNotEmpty()) {
            // Indexes tabFilters by pager position, so the pager's page count must match the tab
            // filter list.
            !tabFilters[position].searchDeeplink.isNullOrEmpty()
        } else {
            !fragment.viewModel.postListResponse.value?.noTabSearchDeeplink.isNullOrEmpty()
        }

        fragment.binding.buttonSearch.visibility =
            if (isFilterActive) View.VISIBLE else View.GONE
    }
}
