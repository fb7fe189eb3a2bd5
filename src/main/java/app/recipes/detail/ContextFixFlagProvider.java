/*
 * Supplies a constant flag: provide always returns true and keeps no state.
 */
package app.recipes.detail;

public abstract class ContextFixFlagProvider {
    public static boolean provide() {
        return true;
    }
}
