/*
 * Keeps one shared FilterArgs, built with a null argument, as EMPTY_FILTERS.
 */
package app.search.results;

public abstract class FilterArgsHolder {
  public static final FilterArgs EMPTY_FILTERS = new FilterArgs(null);
}
