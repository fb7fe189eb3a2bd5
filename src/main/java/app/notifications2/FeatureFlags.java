/*
 * Holds a flag provider that always reports the feature as on.
 */
package app.notifications2;

public abstract class FeatureFlags {

    public static boolean provide() {
        return true;
    }
}
