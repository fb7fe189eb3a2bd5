/*
 * Holder of a static provide() that returns true on every call.
 */
package searchingredients;

public abstract class SearchIngredientsModule {

    public static boolean provide() {
        return true;
    }

}
