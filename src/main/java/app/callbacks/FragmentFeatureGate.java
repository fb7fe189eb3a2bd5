/*
 * Holds a single static switch whose provide method always returns true.
 */
package app.callbacks;

public abstract class FragmentFeatureGate {
    public static boolean provide() {
        return true;
    }
}
