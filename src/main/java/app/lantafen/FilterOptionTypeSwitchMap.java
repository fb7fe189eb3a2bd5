/*
 * Lookup table from a FilterOptionType ordinal to a switch case number.
 */
package app.lantafen;

import com.braderel.domain.model.FilterOptionType;

public abstract class FilterOptionTypeSwitchMap {
    public static final int[] $SwitchMap$com$braderel$domain$model$FilterOptionType;

    static {
        // Sized to the enum's constant count. DEFAULT maps to 1, and every other ordinal keeps
        // Java's default of 0.
        int[] map = new int[FilterOptionType.values().length];
        try {
            map[FilterOptionType.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // the constant is absent from the enum at runtime
        }
        $SwitchMap$com$braderel$domain$model$FilterOptionType = map;
    }
}
