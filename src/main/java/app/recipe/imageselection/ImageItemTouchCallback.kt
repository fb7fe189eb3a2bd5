/*
 * ItemTouchHelper callback that lets image cards be dragged in any direction but never swiped.
 * When a drag starts, the layout enlarges the card. Each hop of the move goes to the
 * ItemMoveListener as a pair of adapter positions. When the drag ends, the card is scaled back and
 * the listener is told the move is complete.
 */
package app.recipe.imageselection

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.braderel.android.view.customlayout.recipe.imageselection.RecipeImageSelectionLayout

class ImageItemTouchCallback(private val layout: RecipeImageSelectionLayout, private val adapter: ItemMoveListener) :
    ItemTouchHelper.Callback() {
    override fun getMovementFlags(
        recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder
    ): Int {
        // Drag flags cover all four directions, so a card can move toward any neighbour. The swipe
        // flags are 0.
        return makeMovementFlags(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT,
            // Swipe işlemlerini iptal et
            0
        )
    }

    override fun onMove(
        recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder
    ): Boolean {
        // Accepting every target makes ItemTouchHelper call onMoved for each hop, and the real
        // reorder happens there.
        return true // true veya false döndürerek item'in taşınıp taşınmayacağını belirtebiliriz.
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // Swipe işlemi devre dışı bırakıldı
    }

    /**
     * clearView also runs when a drag ends without any position change, so onItemMoveCompleted can
     * fire with no reorder.
     */
    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        viewHolder.itemView.also { layout.startSizeAnimation(it, 1.0f) }
        adapter.onItemMoveCompleted()
    }


    override fun onMoved(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        fromPos: Int,
        target: RecyclerView.ViewHolder,
        toPos: Int,
        x: Int,
        y: Int
    ) {
        super.onMoved(recyclerView, viewHolder, fromPos, target, toPos, x, y)
        // Uses the holders' absolute adapter positions, not the fromPos and toPos arguments.
        adapter.onItemMoved(viewHolder.absoluteAdapterPosition, target.absoluteAdapterPosition)
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        viewHolder?.itemView?.also {
            // Only drags enlarge the card. When the selection clears, viewHolder is null and
            // nothing is scaled here.
            if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                layout.startSizeAnimation(it, 1.1f)
            }
        }
    }
}
