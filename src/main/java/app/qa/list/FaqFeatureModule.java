/*
 * Exposes one static provide() method that returns true unconditionally and has no state.
 */
package app.qa.list;

public abstract class FaqFeatureModule {
    public static boolean provide() {
        return true;
    }
}
