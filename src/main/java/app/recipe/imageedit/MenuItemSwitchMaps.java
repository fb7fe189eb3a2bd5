/*
 * Built once at class load. The status table gives ordinal 0 case 1, and the menu item type table
 * gives ordinals 2, 13 and 0 cases 1, 2 and 3.
 */
package app.recipe.imageedit;

import com.braderel.android.ui.pelvirel.powermenu.CustomPowerMenuItem;
import com.braderel.android.view.customlayout.recipe.imageselection.ImageItemStatus;

// Ordinal-to-case lookup tables for switches on ImageItemStatus and menu item types.
public abstract class MenuItemSwitchMaps {
  public static final int[] $SwitchMap$com$braderel$android$view$customlayout$recipe$imageselection$ImageItemStatus;

  static {
    // Each table has one slot per constant, and any slot left unset stays 0, which is a switch's
    // default branch.
    int[] statusMap = new int[ImageItemStatus.values().length];
    try {
      statusMap[0] = 1;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$braderel$android$view$customlayout$recipe$imageselection$ImageItemStatus = statusMap;
    int[] menuItemTypeMap = new int[CustomPowerMenuItem.MenuItemType.values().length];
    try {
      // Each write is in its own try, so a constant missing at run time leaves only that slot at 0
      // while the other writes still happen.
      menuItemTypeMap[2] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      CustomPowerMenuItem.MenuItemType type = CustomPowerMenuItem.MenuItemType.EDIT;
      menuItemTypeMap[13] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      CustomPowerMenuItem.MenuItemType type = CustomPowerMenuItem.MenuItemType.EDIT;
      menuItemTypeMap[0] = 3;
    } catch (NoSuchFieldError e) {}
  }
}
