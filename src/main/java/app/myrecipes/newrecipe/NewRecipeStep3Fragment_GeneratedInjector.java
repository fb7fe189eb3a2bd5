package app.myrecipes.newrecipe;

/**
 * The view NewRecipeStep3HiltBase takes of its Hilt component before it calls the injector; NewRecipeComponent, which
 * the fragment component implements, extends it.
 */
public interface NewRecipeStep3Fragment_GeneratedInjector {
}
