/*
 * Switch-map lookup indexed by MenuItemType ordinal: EDIT maps to 1, every other constant to 0.
 */
package app.history;

import com.braderel.android.ui.pelvirel.powermenu.CustomPowerMenuItem;

public abstract class MenuItemTypeSwitchMap {
    public static final int[] menuItemType;

    static {
        int[] mapping = new int[CustomPowerMenuItem.MenuItemType.values().length];
        try {
            // NoSuchFieldError is swallowed, so a missing EDIT constant leaves entries zero.
            mapping[CustomPowerMenuItem.MenuItemType.EDIT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        menuItemType = mapping;
    }
}
