/*
 * Provides integer helpers that treat Integer.MIN_VALUE as "no value" and negate a value only on
 * request.
 */
package app.util.ints;

public abstract class IntUtilsKt {
    public static final java.lang.Integer takeIfNotNoIntValue(int value) {
        return Integer.MIN_VALUE == value ? null : Integer.valueOf(value);
    }

    /**
     * Integer.MIN_VALUE stays MIN_VALUE when negated, because of overflow.
     */
    public static final int unaryMinus(int value, boolean negate) {
        return negate ? -value : value;
    }
}
