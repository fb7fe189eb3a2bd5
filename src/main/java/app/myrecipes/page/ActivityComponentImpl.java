package app.myrecipes.page;

/**
 * The view MyRecipesPageBaseFragment takes of its Hilt component before it calls the injector; MyRecipesPageComponent, which
 * the fragment component implements, extends it.
 */
public interface ActivityComponentImpl {
}
