package app.ui.categories;

/**
 * The view BaseInjectedFragment takes of its Hilt component before it calls the injector; CategoriesComponent, which
 * the fragment component implements, extends it.
 */
public interface CategoriesMainFragmentInjector {
}
