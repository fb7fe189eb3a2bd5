package app.profile2;

/**
 * The view ProfileRecipesTabFragmentBase takes of its Hilt component before it calls the injector; Profile2Component, which
 * the fragment component implements, extends it.
 */
public interface ProfileRecipesTabFragmentInjector {
}
