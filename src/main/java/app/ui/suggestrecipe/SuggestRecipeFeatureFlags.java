/*
 * Its single static provider always returns true and takes no inputs.
 */
package app.ui.suggestrecipe;

public abstract class SuggestRecipeFeatureFlags {
    public static boolean provide() {
        return true;
    }
}
