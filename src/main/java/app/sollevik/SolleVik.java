package app.sollevik;

/**
 * The view SolleVikFragmentBase takes of its Hilt component before it calls the injector; SolleVikComponent, which
 * the fragment component implements, extends it.
 */
public interface SolleVik {
}
