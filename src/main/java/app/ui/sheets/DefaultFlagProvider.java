/*
 * Supplies a fixed flag value: provide always returns true.
 */
package app.ui.sheets;

public abstract class DefaultFlagProvider {
    public static boolean provide() {
        return true;
    }
}
