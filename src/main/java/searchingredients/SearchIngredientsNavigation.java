/*
 * Shares one SearchIngredientsFragmentDirections instance, constructed with null, across callers.
 */
package searchingredients;

public abstract class SearchIngredientsNavigation {

    public static final SearchIngredientsFragmentDirections directions = new SearchIngredientsFragmentDirections(null);
}
