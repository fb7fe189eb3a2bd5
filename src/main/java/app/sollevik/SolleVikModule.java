/*
 * Supplies the constant true from a static method that takes no inputs.
 */
package app.sollevik;

public abstract class SolleVikModule {
    public static boolean provide() {
        return true;
    }
}
