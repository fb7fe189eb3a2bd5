/*
 * Static provide method that unconditionally returns true to callers.
 */
package app.history;

public abstract class HistoryFeatureProvider {
    public static boolean provide() { return true; }
}
