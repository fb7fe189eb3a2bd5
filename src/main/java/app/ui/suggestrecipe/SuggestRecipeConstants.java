/*
 * Holds one shared NavigationEvent companion, built once with a null argument.
 */
package app.ui.suggestrecipe;

public abstract class SuggestRecipeConstants {
    public static final NavigationEvent companion = new NavigationEvent(null);
}
