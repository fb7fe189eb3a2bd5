package com.braderel.android.view.customlayout.recipe.imageselection

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.recipe.imageselection.ImageItemListener
import app.recipe.imageselection.ImageItemTouchCallback
import app.recipe.imageselection.ImageItemsAdapter

/**
 * The recipe form's photo row: the chosen images in a horizontal list that can be reordered by
 * dragging. A dragged item is shown enlarged.
 */
class RecipeImageSelectionLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val recyclerView = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    private var touchHelper: ItemTouchHelper? = null

    init {
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /** Shows items; listener hears reorders, option clicks, retries and blocked actions. */
    fun setItems(items: MutableList<ImageItem>, listener: ImageItemListener?) {
        val adapter = ImageItemsAdapter(items, listener)
        recyclerView.adapter = adapter
        touchHelper?.attachToRecyclerView(null)
        touchHelper = ItemTouchHelper(ImageItemTouchCallback(this, adapter)).also {
            it.attachToRecyclerView(recyclerView)
        }
    }

    /** Scales view to scale (1.1 while dragged, 1.0 after the drop). */
    fun startSizeAnimation(view: View, scale: Float) {
        view.animate().scaleX(scale).scaleY(scale).setDuration(SIZE_ANIMATION_DURATION).start()
    }

    /** Takes item off the row. */
    fun removeImage(item: ImageItem) {
        (recyclerView.adapter as? ImageItemsAdapter)?.removeItem(item)
    }

    private companion object {
        const val SIZE_ANIMATION_DURATION = 150L
    }
}
