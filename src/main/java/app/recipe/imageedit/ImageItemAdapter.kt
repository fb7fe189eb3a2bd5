/*
 * Backs a reorderable list of ImageItems, keeping them in a mutable list and reporting changes
 * through ImageSelectionListener. Drag moves reorder the list by adjacent swaps, and onSwap
 * reports the resulting order. Menu choices edit an item, preview it in a full-screen dialog, or
 * remove it. onItemUpdate swaps an image URI and marks that position so the holder plays a shine
 * animation on rebind. The view holder writes each item's order and listPosition at bind time, and
 * the Remove path relies on those values.
 */
package app.recipe.imageedit

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageFilterBindingBase
import app.recipe.imageselection.ItemMoveListener
import app.ui2.loadImage
import app.ui2.show
import com.braderel.android.R
import com.braderel.android.view.customlayout.recipe.imageselection.ImageItem
import java.util.Collections

/**
 * imageList is changed in place, and currentImageItemList returns that same list, so callers see
 * every later change.
 */
class ImageItemAdapter(
    private val context: Context,
    private val imageList: MutableList<ImageItem>,
    var listener: ImageSelectionListener? = null,
    private val OnMenuItemClick: (String, ImageItem) -> Unit
) : RecyclerView.Adapter<ImageItemViewHolder>(), ItemMoveListener {

    /**
     * Position whose bind starts the shine animation; -1 matches no position.
     */
    var animatedPosition = -1

    val currentImageItemList: List<ImageItem>
        get() = imageList

    override fun getItemCount(): Int = imageList.size
    /**
     * By the time this runs, onItemMoved calls have already reordered imageList, so listeners
     * receive the final order.
     */
    override fun onItemMoveCompleted() {
        listener?.onSwap(imageList)
    }

    override fun onItemMoved(fromPosition: Int, toPosition: Int) {
        // Logic to move the item in the underlying data set
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(imageList, i, i + 1)
            }
        } else {
            // Moving toward the front works the same way in reverse; for example, 3 to 1 swaps
            // (3,2) then (2,1).
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(imageList, i, i - 1)
            }
        }
        // Notify the adapter about the move
        notifyItemMoved(fromPosition, toPosition)
    }

    /**
     * copy keeps the item's other fields. Recording the position makes the rebind triggered by
     * notifyItemChanged play the shine animation.
     */
    fun onItemUpdate(position: Int, newUri: String) {
        imageList[position] = imageList[position].copy(imageUri = newUri)
        animatedPosition = position
        notifyItemChanged(position)
    }


    /**
     * Names are matched exactly, and an unknown name does nothing.
     */
    fun onMenuItemClick(menuItemName: String, imageItem: ImageItem) {
        when (menuItemName) {
            "Edit" -> {
                // Editing is left to the listener; with no listener set, Edit does nothing.
                listener?.onTap(imageItem)
            }

            "Preview" -> {
                val uri = imageItem.imageUri
                // requestWindowFeature must run before setContentView. The transparent, full-size
                // window leaves only the image layout visible.
                val dialog = Dialog(context).apply {
                    requestWindowFeature(Window.FEATURE_NO_TITLE)
                    setContentView(R.layout.imageview_layout_fullscreen)
                    window?.apply {
                        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    }
                }
                val mImageView: AppCompatImageView = dialog.findViewById(R.id.mShownImageView)
                mImageView.loadImage(uri)
                // Tapping outside the dialog or on the cross view closes the preview.
                dialog.setCanceledOnTouchOutside(true)
                dialog.findViewById<View>(R.id.cross_image)
                    .setOnClickListener(DialogDismissClickListener(dialog, 0))
                dialog.show()
            }

            "Remove" -> {
                // listPosition was written by the view holder at bind time. A value outside the
                // list's indices skips the removal instead of throwing.
                imageItem.listPosition.takeIf { it in imageList.indices }?.let { position ->
                    imageList.removeAt(position)
                    notifyItemRemoved(position)
                    // Positions are renumbered so later Remove choices point at the right slots.
                    // For example, removing slot 1 of three moves the old slot 2 to slot 1.
                    imageList.forEachIndexed { index, item ->
                        item.listPosition = index
                    }
                    // onListEmpty fires only when the last item is removed.
                    if (imageList.isEmpty()) {
                        listener?.onListEmpty()
                    }
                }
            }
        }
    }

    fun setImageActionsListener(listener: ImageSelectionListener) {
        this.listener = listener
    }


    /**
     * Refills the same list object rather than replacing it, then redraws every row.
     */
    fun updateList(newItems: List<ImageItem>) {
        imageList.clear()
        imageList.addAll(newItems)
        notifyDataSetChanged()
    }


    /**
     * Makes the view visible, starts the shining animation loaded from resources, and attaches a
     * HideViewAnimationListener carrying the view and onAnimationEnd.
     */
    fun animateShining(viewToAnimate: View, onAnimationEnd: () -> Any?) {
        val zoomInOut = AnimationUtils.loadAnimation(viewToAnimate.context, R.anim.picture_shining)
        viewToAnimate.show()
        viewToAnimate.startAnimation(zoomInOut)
        zoomInOut.setAnimationListener(HideViewAnimationListener(viewToAnimate, onAnimationEnd))
    }

    /**
     * order is one-based (the item at position 0 gets 1) and is rewritten on each bind, so it
     * follows moves.
     */
    override fun onBindViewHolder(holder: ImageItemViewHolder, position: Int) {
        val imageItem = imageList[position]
        imageItem.order = position + 1
        holder.bind(imageItem)
    }


    /**
     * Every row uses the same binding whatever viewType is. It is inflated without attaching to
     * the parent, which RecyclerView requires.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageItemViewHolder {
        val binding = ImageFilterBindingBase.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ImageItemViewHolder(this@ImageItemAdapter, binding)
    }
}
