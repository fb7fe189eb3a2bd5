/*
 * Filled once in the static initializer and only read afterwards; any status whose slot stays 0
 * sends a switch on it to the default branch.
 */
package app.recipe.imageedit;

import com.braderel.android.view.customlayout.recipe.imageselection.ImageItemStatus;

// Ordinal-to-case lookup table for switches on ImageItemStatus.
public abstract class ImageItemStatusSwitchMap {
    public static final int[] $SwitchMap$com$braderel$android$view$customlayout$recipe$imageselection$ImageItemStatus;

    static {
        // Sized from values().length, so there is one slot per status constant present at run
        // time.
        int[] statusMap = new int[ImageItemStatus.values().length];
        try {
            ImageItemStatus status = ImageItemStatus.NORMAL;
            // Ordinal 0 is given case 1; the NoSuchFieldError catch lets class loading finish if
            // NORMAL is missing at run time, and the slot then stays 0.
            statusMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$braderel$android$view$customlayout$recipe$imageselection$ImageItemStatus = statusMap;
    }
}
