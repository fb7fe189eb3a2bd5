/*
 * Premium check whose provide method unconditionally returns true for every caller.
 */
package app.home;

public abstract class PremiumGate {

    public static boolean provide() {
        return true;
    }
}
