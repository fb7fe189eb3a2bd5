/*
 * Holds a flag provider that always reports true.
 */
package app.ui.categories;

abstract public class FeatureFlags {

    public static boolean provide() {
        return true;
    }
}
