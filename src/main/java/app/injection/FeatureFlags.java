/*
 * Supplies a flag that is always true; no condition is checked.
 */
package app.injection;

public abstract class FeatureFlags {
    public static boolean provide() {
        return true;
    }
}
