/*
 * Feature check whose provide method returns true unconditionally.
 */
package app.home;

public abstract class FeatureGate {

    public static boolean provide() {
        return true;
    }

}
