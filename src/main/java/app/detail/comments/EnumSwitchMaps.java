/*
 * Builds switch lookup tables for two enums when the class loads. Each table has one slot per enum
 * constant holding a 1-based case label, and slots never written stay 0.
 */
package app.detail.comments;

import com.braderel.android.ui.pelvirel.powermenu.CustomPowerMenuItem;

public abstract class EnumSwitchMaps {
   public static final int[] commentTypeSwitchMap;

   static {
      int[] arr = new int[CommentsAdapter.CommentType.values().length];
      commentTypeSwitchMap = arr;

      // Each store sits in its own try, so a NoSuchFieldError skips only that slot. Index errors
      // are not caught, so every written index must be below the enum's value count.
      try {
         arr[0] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         CommentsAdapter.CommentType type = CommentsAdapter.CommentType.FEATURED_COMMENTS;
         arr[1] = 2;
      } catch (NoSuchFieldError e) {
      }

      int[] menuItemTypes = new int[CustomPowerMenuItem.MenuItemType.values().length];

      try {
         menuItemTypes[3] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         CustomPowerMenuItem.MenuItemType type = CustomPowerMenuItem.MenuItemType.EDIT;
         menuItemTypes[1] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         CustomPowerMenuItem.MenuItemType type = CustomPowerMenuItem.MenuItemType.EDIT;
         menuItemTypes[2] = 3;
      } catch (NoSuchFieldError e) {
      }
   }
}
