/*
 * Provides a constant true value, with no input or state.
 */
package recipe.reply.dialog;

public abstract class FeatureToggle {
    public static boolean provide() {
        return true;
    }
}
