/*
 * Builds, once at class load, tables that map an enum's ordinal to a switch case number, so a
 * switch can read table[value.ordinal()], with 0 meaning no case matches. Tables sized by
 * ProfileType, FragmentResult, NytProfileNotificationButton.State and
 * CustomPowerMenuItem.MenuItemType are filled, but only the FragmentResult table is published,
 * through profileTypeMap.
 */
package app.profile;

import com.braderel.android.ui.profile.ProfileType;
import com.braderel.android.ui.pelvirel.powermenu.CustomPowerMenuItem;
import com.braderel.android.view.NytProfileNotificationButton;
import com.braderel.domain.model.FragmentResult;

// Ordinal lookup tables for switch statements over enums used by the profile screen.
public abstract class ProfileEnumSwitchMaps {
   /**
    * Indexed by FragmentResult ordinal: slot 0 holds 1 and every other slot holds 0.
    */
   public static final int[] profileTypeMap;

   static {
      int[] profileTypeOrdinals = new int[ProfileType.values().length];
      // Each write has its own try, so a NoSuchFieldError from a missing enum constant skips only
      // that entry and leaves it 0.
      try {
         profileTypeOrdinals[0] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         ProfileType type = ProfileType.OTHER;
         profileTypeOrdinals[1] = 2;
      } catch (NoSuchFieldError e) {}
      int[] fragmentResultMap = new int[FragmentResult.values().length];
      try {
         fragmentResultMap[0] = 1;
      } catch (NoSuchFieldError e) {}
      profileTypeMap = fragmentResultMap;
      int[] notificationStateMap = new int[NytProfileNotificationButton.State.values().length];
      try {
         notificationStateMap[0] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         NytProfileNotificationButton.State state = NytProfileNotificationButton.State.DISABLED;
         notificationStateMap[1] = 2;
      } catch (NoSuchFieldError e) {}
      // The literal indexes assume at least 15 MenuItemType constants; with fewer, the write at
      // index 14 throws ArrayIndexOutOfBoundsException, which no catch here handles, so class
      // initialization fails.
      int[] menuItemTypeMap = new int[CustomPowerMenuItem.MenuItemType.values().length];
      try {
         // Resulting table: ordinal 5 maps to 1, 3 to 2, 14 to 3, 1 to 4, 4 to 5, and all other
         // ordinals to 0.
         menuItemTypeMap[5] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         CustomPowerMenuItem.MenuItemType type = CustomPowerMenuItem.MenuItemType.EDIT;
         menuItemTypeMap[3] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         CustomPowerMenuItem.MenuItemType type = CustomPowerMenuItem.MenuItemType.EDIT;
         menuItemTypeMap[14] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         CustomPowerMenuItem.MenuItemType type = CustomPowerMenuItem.MenuItemType.EDIT;
         menuItemTypeMap[1] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         CustomPowerMenuItem.MenuItemType type = CustomPowerMenuItem.MenuItemType.EDIT;
         menuItemTypeMap[4] = 5;
      } catch (NoSuchFieldError e) {}
   }
}
