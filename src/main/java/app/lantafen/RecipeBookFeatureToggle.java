/*
 * Feature switch whose provide method always answers true, with no inputs.
 */
package app.lantafen;

public abstract class RecipeBookFeatureToggle {
    public static boolean provide() {
        return true;
    }
}
