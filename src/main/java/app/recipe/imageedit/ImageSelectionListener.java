/*
 * Callbacks for image selection events: a tap on an item, a swap that reports the new item list,
 * an options click at a position, and the list becoming empty.
 */
package app.recipe.imageedit;

import android.view.View;

import com.braderel.android.view.customlayout.recipe.imageselection.ImageItem;

import java.util.List;

public interface ImageSelectionListener {
    void onTap(final ImageItem item);

    void onSwap(final List<ImageItem> itemList);

    void onImageOptionsClick(final View view, final int position, final ImageItem imageItem);

    void onListEmpty();
}
