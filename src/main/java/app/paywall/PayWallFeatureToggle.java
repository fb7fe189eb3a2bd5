/*
 * Supplies a fixed true flag through a static provide method.
 */
package app.paywall;

public abstract class PayWallFeatureToggle {
    
    public PayWallFeatureToggle() {
        super();
    }
    
    public static boolean provide() {
        return true;
    }
}
