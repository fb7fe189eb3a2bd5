/*
 * Creates a GalleNexPageFragment whose arguments come from GalleNexPageArgs.toBundle. The optional
 * preloaded list becomes an array, and null stays null, which the parser accepts.
 */
package app.gallenex

import com.braderel.android.ui.home.gallenex.GalleNexPageFragment
import com.braderel.domain.model.BlockTabFilter
import com.braderel.domain.model.Post

class GalleNexPageFactory {
    fun newInstance(
        tabFilter: BlockTabFilter,
        preloadedPosts: List<Post>?,
        blockPostCount: Int,
    ): GalleNexPageFragment = GalleNexPageFragment().apply {
        arguments = GalleNexPageArgs(tabFilter, preloadedPosts?.toTypedArray(), blockPostCount).toBundle()
    }
}
