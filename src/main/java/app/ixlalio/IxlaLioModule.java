/*
 * Supplies a constant true through its argument-free static provide.
 */
package app.ixlalio;

public abstract class IxlaLioModule {
    public static boolean provide() {
        return true;
    }
}
