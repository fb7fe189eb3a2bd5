/*
 * Supplies a fixed true flag through a static provide method.
 */
package app.fragment;

public abstract class FeatureToggleModule {
    
    public FeatureToggleModule() {
        super();
    }
    
    public static boolean provide() {
        return true;
    }
}
