/*
 * Routes clicks on power menu items to the detail page. Variant 0 picks between larger and smaller
 * text through the ordinal table. Any other variant acts on the raw ordinal: 0 edits the user
 * note, 2 removes it, and any other ordinal does nothing.
 */
package app.detail;

import com.braderel.android.ui.detail.recipe.RecipeDetailPageFragment;
import com.braderel.android.ui.pelvirel.powermenu.CustomPowerMenuItem;
import com.braderel.android.ui.pelvirel.powermenu.CustomPowerMenuItem.MenuItemType;

/**
 * Handles power menu item clicks: variant 0 changes the text size,
 * any other variant edits or removes the user note.
 */
public final class PowerMenuItemClickListener implements com.skydoves.powermenu.OnMenuItemClickListener {
    public final int variant;
    public final RecipeDetailPageFragment fragment;

    public PowerMenuItemClickListener(RecipeDetailPageFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(int position, Object item) {
        // The cast throws ClassCastException if the menu passes an item of any other type.
        CustomPowerMenuItem menuItem = (CustomPowerMenuItem) item;

        switch (this.variant) {
            case 0: {
                MenuItemType type = menuItem.getMenuItemType();
                // The table maps ordinal 8 to 1, so only that type increases the size; every other
                // type maps to 0, 2 or 3 and decreases it.
                switch (PowerMenuSwitchMap.$SwitchMap$com$braderel$android$ui$pelvirel$powermenu$CustomPowerMenuItem$MenuItemType[type.ordinal()]) {
                    case 1:
                        this.fragment.getViewModel().increaseTextSize();
                        break;
                    default:
                        this.fragment.getViewModel().decreaseTextSize();
                        break;
                }
                return;
            }
            default: {
                // This branch does not use the table, so it depends on the enum's declared order.
                int ordinal = menuItem.getMenuItemType().ordinal();
                if (ordinal != 0) {
                    if (ordinal == 2) {
                        this.fragment.getViewModel().removeUserNote();
                    }
                } else {
                    this.fragment.editUserNote();
                }
                return;
            }
        }
    }
}
