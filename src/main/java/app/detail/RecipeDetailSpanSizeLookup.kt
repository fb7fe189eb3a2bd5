/*
 * Sets how many grid spans each row of the recipe detail list takes. Each global position is first
 * resolved through the fragment's main adapter into the wrapped adapter and that adapter's local
 * position. Rows from any adapter other than RecipeDetailAdapter take the layout manager's whole
 * span count. RecipeDetailAdapter rows take 1 or 2 spans, depending on their view type.
 */
package app.detail

import androidx.recyclerview.widget.GridLayoutManager
import app.detail.adapter.RecipeDetailAdapter
import com.braderel.android.ui.detail.recipe.RecipeDetailPageFragment

class RecipeDetailSpanSizeLookup(
    private val fragment: RecipeDetailPageFragment,
    private val layoutManager: GridLayoutManager
) : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        val firstWrappedAdapterAndPosition =
            fragment.mainAdapter.getWrappedAdapterAndPosition(position)
        val adapter = firstWrappedAdapterAndPosition.first
        val localPosition = firstWrappedAdapterAndPosition.second
        // Example: global position 5 maps to local position 2 of a RecipeDetailAdapter. If the
        // view type there is 120 the cell takes 1 span, and any other view type takes 2.
        val spanSize = if (adapter is RecipeDetailAdapter) {
            when (adapter.getItemViewType(localPosition)) {
                120 -> 1
                else -> 2
            }
        } else {
            layoutManager.spanCount
        }
        return spanSize
    }
}
