/*
 * Reports the API level as above 23 unconditionally, returning true.
 */
package app.util;

public abstract class ApiLevelChecks {
    public static final boolean isAPILevelHigherThan23() {
        return true;
    }
}
