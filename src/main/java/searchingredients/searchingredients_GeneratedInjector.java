package searchingredients;

/**
 * The view SearchIngredientsBaseFragment takes of its Hilt component before it calls the injector; SearchIngredientsComponent, which
 * the fragment component implements, extends it.
 */
public interface searchingredients_GeneratedInjector {
}
