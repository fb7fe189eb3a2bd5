/*
 * Builds a table that maps instrument data type ordinals to case numbers, for switch statements
 * over that enum type.
 */
package app.analytics3;

import com.facebook.internal.instrument.InstrumentData;

public abstract class InstrumentDataTypeMap {
    public static final int[] $SwitchMap$com$facebook$internal$instrument$InstrumentData$Type;

    static {
        // indexed by the type's ordinal
        int[] ordinals = new int[InstrumentData.Type.values().length];
        // Ordinal 0 stays 0, so the first type falls to a switch's default branch; ordinals 1 to 5
        // map to themselves.
        ordinals[1] = 1;
        ordinals[2] = 2;
        ordinals[3] = 3;
        ordinals[4] = 4;
        ordinals[5] = 5;
        $SwitchMap$com$facebook$internal$instrument$InstrumentData$Type = ordinals;
    }
}
