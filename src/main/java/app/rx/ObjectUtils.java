/*
 * Null-safe equality, int and long comparison, and argument checks.
 */
package app.rx;

import app.model.support.CodeHelpers;

public abstract class ObjectUtils {
    public static boolean equals(Object first, Object second) {
        // Same reference, including both null, counts as equal; a null first argument is otherwise
        // unequal.
        return first == second || (first != null && first.equals(second));
    }

    public static int compare(int first, int second) {
        if (first < second) {
            return -1;
        }
        return first > second ? 1 : 0;
    }

    public static <T> T requireNonNull(T t, String message) {
        if (t != null) {
            return t;
        }
        throw new NullPointerException(message);
    }

    /**
     * Returns positive values unchanged; zero or a negative, for example 0, throws
     * IllegalArgumentException whose message uses the name and the value.
     */
    public static int verifyPositive(int i, String name) {
        if (i > 0) {
            return i;
        }
        throw new IllegalArgumentException(CodeHelpers.concatThenInt(i, name, " > 0 required but it was "));
    }

    public static int compare(long first, long second) {
        return Long.compare(first, second);
    }
}
