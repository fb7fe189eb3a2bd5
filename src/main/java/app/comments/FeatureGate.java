/*
 * Feature switch whose provide() returns true unconditionally, so it never reports off.
 */
package app.comments;

public abstract class FeatureGate {
    public static boolean provide() {
        return true;
    }
}
