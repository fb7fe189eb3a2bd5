package app.ui.suggestrecipe;

/**
 * The view SuggestRecipeFragmentBase takes of its Hilt component before it calls the injector; SuggestRecipeComponent, which
 * the fragment component implements, extends it.
 */
public interface CommentsAdapter {
}
