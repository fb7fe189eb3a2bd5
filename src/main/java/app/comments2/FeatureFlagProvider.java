/*
 * Supplies a flag that is true in every case, with no conditions.
 */
package app.comments2;

public abstract class FeatureFlagProvider {
    public static boolean provide() {
        return true;
    }
}
