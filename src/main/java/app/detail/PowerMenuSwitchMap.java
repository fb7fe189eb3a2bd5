/*
 * Builds the ordinal table that PowerMenuItemClickListener switches on. Entries hold case numbers,
 * and a constant missing at runtime leaves its slot at 0, which sends it to the default branch.
 */
package app.detail;

import com.braderel.android.ui.pelvirel.powermenu.CustomPowerMenuItem;
import com.braderel.domain.model.apienums.BlockTypes;

/**
 * Ordinal lookup table for power menu item types.
 */
public abstract class PowerMenuSwitchMap {
    /**
     * Indexed by MenuItemType ordinal; index 8 holds 1, index 0 holds 2, index 2 holds 3, and all
     * other slots hold 0.
     */
    public static final int[] $SwitchMap$com$braderel$android$ui$pelvirel$powermenu$CustomPowerMenuItem$MenuItemType;

    static {
        int[] blockTypes = new int[BlockTypes.values().length];
        try {
            blockTypes[21] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            BlockTypes.Companion companion = BlockTypes.Companion;
            blockTypes[20] = 2;
        } catch (NoSuchFieldError e) {}
        // Sizing the array by the enum's length keeps every ordinal in range.
        int[] menuItemTypes = new int[CustomPowerMenuItem.MenuItemType.values().length];
        // A NoSuchFieldError here is swallowed, so a failed entry only leaves its slot at 0.
        try {
            menuItemTypes[8] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            CustomPowerMenuItem.MenuItemType type = CustomPowerMenuItem.MenuItemType.EDIT;
            menuItemTypes[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            CustomPowerMenuItem.MenuItemType type = CustomPowerMenuItem.MenuItemType.EDIT;
            menuItemTypes[2] = 3;
        } catch (NoSuchFieldError e) {}
        // The exposed field holds the menu-item table, indexed by CustomPowerMenuItem.MenuItemType
        // ordinal.
        $SwitchMap$com$braderel$android$ui$pelvirel$powermenu$CustomPowerMenuItem$MenuItemType = menuItemTypes;
    }
}
