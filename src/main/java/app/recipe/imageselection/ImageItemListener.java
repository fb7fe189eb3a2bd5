/*
 * Callbacks from the recipe image-selection list for reordering, per-image option menus, retrying
 * an item and attempts at disabled actions.
 */
package app.recipe.imageselection;

import android.view.View;

import com.braderel.android.view.customlayout.recipe.imageselection.ImageItem;

import java.util.List;

@SuppressWarnings("UnnecessaryInterfaceModifier")
public interface ImageItemListener {
    public void onItemSwap(final List<ImageItem> newOrderList);

    public void onImageOptionsClick(final View anchorView, final int position, final ImageItem imageItem);

    public void onTryAgainClick(final ImageItem imageItem);

    public void onDisabledActionAttempt();
}
