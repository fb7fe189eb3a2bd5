package app.search.filter;

/**
 * The view SearchFilterDialogBase takes of its Hilt component before it calls the injector; SearchFilterComponent, which
 * the fragment component implements, extends it.
 */
public interface SearchFilterDialogInjector {
}
