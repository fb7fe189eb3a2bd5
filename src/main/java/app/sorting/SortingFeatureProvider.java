/*
 * Static provide method that unconditionally returns true to callers.
 */
package app.sorting;

public abstract class SortingFeatureProvider {
    public static boolean provide() { return true; }
}
