/*
 * Holds one shared PostDetailNavigator, created when the class loads.
 */
package app.myrecipes.ui;

public abstract class RecipeNavigation {
    public static final PostDetailNavigator navigation = new PostDetailNavigator();
}
