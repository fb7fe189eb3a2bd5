package app.search.ui;

/**
 * The view HiltSearchFragmentBase takes of its Hilt component before it calls the injector; SearchUiComponent, which
 * the fragment component implements, extends it.
 */
public interface SearchFragment_GeneratedInjector {
}
