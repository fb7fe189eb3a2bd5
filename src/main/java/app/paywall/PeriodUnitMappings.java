/*
 * Maps each RevenueCat Period.Unit ordinal to a case number for switch statements: WEEK 1, MONTH
 * 2, YEAR 3, and any other unit stays 0.
 */
package app.paywall;

import com.revenuecat.purchases.models.Period;

/** Switch lookup table for {@link Period.Unit} ordinals. */
public abstract class PeriodUnitMappings {
    public static final int[] $SwitchMap$com$revenuecat$purchases$models$Period$Unit;

    static {
        int[] ordinals = new int[Period.Unit.values().length];
        try {
            // Each entry is guarded by NoSuchFieldError, so if the library lacks that constant the
            // table still loads and that slot stays 0.
            ordinals[Period.Unit.WEEK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Period.Unit.MONTH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Period.Unit.YEAR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$revenuecat$purchases$models$Period$Unit = ordinals;
    }
}
