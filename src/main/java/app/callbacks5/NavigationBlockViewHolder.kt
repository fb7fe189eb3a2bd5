/*
 * Lays out a home block's navigation items as a four-column grid of square cells sized from the
 * screen width. bind reads the list's horizontal margins, derives each cell's side, sets the
 * adapter's create, bind and click hooks, then submits the block's navigation list.
 */
package app.callbacks5

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.databinding.RecyclerListBinding
import app.decoration.GridSpacingItemDecoration
import app.list.SimpleListAdapter
import app.recipedetail.ui.ItemBinder
import app.support.ScreenUtils
import com.braderel.domain.model.HomePageBlock

class NavigationBlockViewHolder(
    private val binding: RecyclerListBinding,
    private val navigationPool: RecyclerView.RecycledViewPool
) : RecyclerView.ViewHolder(binding.root) {

    private val navigationAdapter = SimpleListAdapter(R.layout.component_navigate_item)

    companion object

    fun bind(homePageBlock: HomePageBlock, fragment: Fragment, onNavigationItemClick: (Any?) -> Unit) {
        val columnSize = 4
        val screenWidth = ScreenUtils.getScreenWidth(fragment.requireActivity().window)
        binding.recyclerView.layoutParams
            .run { (this as? ViewGroup.MarginLayoutParams)?.let { it.marginStart + it.marginEnd } ?: 0 }
            .let { horizontalMargins ->
                val itemMargin = binding.root.resources.getDimensionPixelSize(R.dimen.normalSpaceSize)
                // Takes away five gaps (one per column plus one) and the list's own margins; e.g.
                // screen 1080, gap 16, margins 32 gives 1080 - 80 - 32 = 968, and integer division
                // by 4 gives 242px squares.
                val width = screenWidth - itemMargin * (columnSize + 1) - horizontalMargins
                val squareSize = width / columnSize
                val manager = GridLayoutManager(binding.root.context, columnSize)
                val gridSpacingItemDecoration = GridSpacingItemDecoration(
                    columnSize,
                    itemMargin,
                    true
                )
                navigationAdapter.onCreate = SquareSizeSetter(squareSize)
                navigationAdapter.onBind = ItemBinder(6)
                navigationAdapter.onClick = ClickMapper(onNavigationItemClick, 1)
                binding.recyclerView.layoutManager = manager
                binding.recyclerView.adapter = navigationAdapter
                // Uses the pool handed in by the caller, so item views can be recycled across
                // every list given that same pool.
                binding.recyclerView.setRecycledViewPool(navigationPool)
                // bind runs again whenever the holder is reused; adding the decoration only when
                // none exists stops the spacing from stacking up.
                if (binding.recyclerView.itemDecorationCount < 1) {
                    binding.recyclerView.addItemDecoration(gridSpacingItemDecoration)
                }
                navigationAdapter.submitList(homePageBlock.navigationList)
            }
    }
}
