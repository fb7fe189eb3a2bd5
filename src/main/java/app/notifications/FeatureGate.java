/*
 * Holds one flag whose provider takes no input and always returns true.
 */
package app.notifications;

public abstract class FeatureGate {
    public static final boolean provide() {
        return true;
    }
}
