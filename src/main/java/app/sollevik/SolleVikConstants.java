/*
 * Holds a single shared SolleVikNavDirections, built once at class load with a null argument.
 */
package app.sollevik;

public abstract class SolleVikConstants {
    public static final SolleVikNavDirections companion = new SolleVikNavDirections(null);
}
