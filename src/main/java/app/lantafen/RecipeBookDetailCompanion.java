/*
 * Holds one shared RecipeBookFilterDirections, built with a null constructor argument.
 */
package app.lantafen;

public abstract class RecipeBookDetailCompanion {
    public static final RecipeBookFilterDirections companion = new RecipeBookFilterDirections(null);
}
