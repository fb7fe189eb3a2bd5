/*
 * Single flag accessor whose provide method returns true unconditionally.
 */
package app.myrecipes.ui;

public abstract class FeatureFlags {
    public static boolean provide() {
        return true;
    }
}
