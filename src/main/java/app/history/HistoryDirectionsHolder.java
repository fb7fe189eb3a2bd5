/*
 * Shares one RecipeDetailNavDirections instance through a static field.
 */
package app.history;

public abstract class HistoryDirectionsHolder {
    public static final RecipeDetailNavDirections directions = new RecipeDetailNavDirections();
}
