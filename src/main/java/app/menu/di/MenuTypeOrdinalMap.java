/*
 * Fills an array, indexed by MenuType ordinal, so that eighteen ordinals get case numbers 1 to 18
 * in the order of the blocks below. Every other slot keeps its default of 0, so 0 means unmapped.
 * The array is built fully in the static initializer and only then published through the public
 * field.
 */
package app.menu.di;

import com.braderel.domain.model.MenuType;

// Lookup table from MenuType ordinals to switch case indices.
public abstract class MenuTypeOrdinalMap {
    /**
     * Index is a MenuType ordinal and value is a case number; the slot for ordinal 17 is never set
     * and stays 0.
     */
    public static final int[] $SwitchMap$com$braderel$domain$model$MenuType;

    static {
        // Sized to the count of MenuType constants; writing index 18 needs at least 19 constants,
        // otherwise ArrayIndexOutOfBoundsException escapes the initializer, since only
        // NoSuchFieldError is caught.
        int[] ordinalMap = new int[MenuType.values().length];
        // Each assignment sits in its own try so a NoSuchFieldError skips only that entry, leaving
        // its slot at 0.
        try {
            MenuType type = MenuType.ACCOUNT_SETTING;
            // Example: ordinal 15 maps to case 1 and ordinal 10 to case 2; case numbers follow
            // block order, not ordinal order.
            ordinalMap[15] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            MenuType type = MenuType.ACCOUNT_SETTING;
            ordinalMap[10] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            MenuType type = MenuType.ACCOUNT_SETTING;
            ordinalMap[11] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            MenuType type = MenuType.ACCOUNT_SETTING;
            ordinalMap[16] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            MenuType type = MenuType.ACCOUNT_SETTING;
            ordinalMap[9] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            MenuType type = MenuType.ACCOUNT_SETTING;
            ordinalMap[12] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            MenuType type = MenuType.ACCOUNT_SETTING;
            ordinalMap[13] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            MenuType type = MenuType.ACCOUNT_SETTING;
            // Ordinal 0 is mapped too, to 8, so a 0 value only ever marks an unmapped slot.
            ordinalMap[0] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            MenuType type = MenuType.ACCOUNT_SETTING;
            ordinalMap[14] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            MenuType type = MenuType.ACCOUNT_SETTING;
            ordinalMap[5] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            MenuType type = MenuType.ACCOUNT_SETTING;
            ordinalMap[3] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            MenuType type = MenuType.ACCOUNT_SETTING;
            ordinalMap[2] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            MenuType type = MenuType.ACCOUNT_SETTING;
            ordinalMap[4] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            MenuType type = MenuType.ACCOUNT_SETTING;
            ordinalMap[1] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            MenuType type = MenuType.ACCOUNT_SETTING;
            ordinalMap[6] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            MenuType type = MenuType.ACCOUNT_SETTING;
            ordinalMap[7] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            MenuType type = MenuType.ACCOUNT_SETTING;
            ordinalMap[8] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            MenuType type = MenuType.ACCOUNT_SETTING;
            ordinalMap[18] = 18;
        } catch (NoSuchFieldError e) {}
        // Assigned only after all entries are written, so readers of the field see the finished
        // table.
        $SwitchMap$com$braderel$domain$model$MenuType = ordinalMap;
    }
}
