/*
 * Reports this feature as available; provide always returns true.
 */
package app.detail;

public abstract class FeatureAvailability {

    public static boolean provide() {
        return true;
    }
}
