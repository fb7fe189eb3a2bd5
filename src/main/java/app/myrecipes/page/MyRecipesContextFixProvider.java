/*
 * Supplies a constant flag: provide always returns true and keeps no state.
 */
package app.myrecipes.page;

public abstract class MyRecipesContextFixProvider {
    public static boolean provide() {
        return true;
    }
}
