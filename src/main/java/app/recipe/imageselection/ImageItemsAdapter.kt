/*
 * RecyclerView adapter over a caller-supplied mutable list of ImageItem, with drag reordering
 * through ItemMoveListener. Moves and removals change that list in place. While any item is
 * UPLOADING, moves are ignored, and the end of a drag reports a disabled action instead of the new
 * order.
 */
package app.recipe.imageselection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemRecipeCardBinding
import com.braderel.android.view.customlayout.recipe.imageselection.ImageItem
import com.braderel.android.view.customlayout.recipe.imageselection.ImageItemStatus
import java.util.Collections

class ImageItemsAdapter(
    private val imageList: MutableList<ImageItem>,
    itemEventListener: ImageItemListener? = null
) : RecyclerView.Adapter<ImageItemViewHolder>(), ItemMoveListener {

    /**
     * Anyone can read it, but only the constructor or setClickListener can change it.
     */
    var itemEventListener: ImageItemListener? = itemEventListener
        private set

    fun setClickListener(listener: ImageItemListener) {
        itemEventListener = listener
    }

    fun isUploadComplete(): Boolean {
        // True for an empty list, and false as soon as any item is UPLOADING.
        return imageList.find { it.status == ImageItemStatus.UPLOADING } == null
    }

    override fun getItemCount() = imageList.size

    override fun onBindViewHolder(holder: ImageItemViewHolder, position: Int) {
        with(imageList[position]) {
            // order is set to the 1-based position each time an item is bound, so the third card
            // gets 3. It reflects the position at that item's last bind.
            this.order = position + 1
            holder.bind(this)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ImageItemViewHolder = ItemRecipeCardBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    ).let { ImageItemViewHolder(this, it) }

    override fun onItemMoveCompleted() {
        // A drag that ends during an upload sends onDisabledActionAttempt instead of onItemSwap,
        // matching onItemMoved skipping the reorder.
        if (!isUploadComplete()) {
            itemEventListener?.onDisabledActionAttempt()
            return
        }
        itemEventListener?.onItemSwap(imageList)
    }

    override fun onItemMoved(fromPos: Int, toPos: Int) {
        /**
         * Fotoğrafların yüklenme işleminin bitip bitmediğini kontrol eder.
         * Yükleme işlemi devam ediyorsa, fotoğraf taşıma işlemini geçersiz kılar.
         */
        if (!isUploadComplete()) {
            return
        }
        if (fromPos < toPos) {
            // Adjacent swaps slide the moved item one slot at a time and keep the others in order.
            // For [A,B,C] moving 0 to 2, swapping (0,1) then (1,2) gives [B,C,A].
            for (i in fromPos until toPos) {
                Collections.swap(imageList, i, i + 1)
            }
        } else {
            // The backward case mirrors this. Moving 2 to 0 swaps (2,1) then (1,0).
            for (i in fromPos downTo toPos + 1) {
                Collections.swap(imageList, i, i - 1)
            }
        }
        notifyItemMoved(fromPos, toPos)
    }

    /** Takes the item with item's image id off the list. */
    fun removeItem(item: ImageItem) {
        // Matches by imageId, so only the first item with that id is removed, and an id not in the
        // list changes nothing.
        val index = imageList.indexOfFirst { it.imageId == item.imageId }
        if (index >= 0) {
            imageList.removeAt(index)
            notifyItemRemoved(index)
        }
    }
}
