/*
 * Keeps one shared SearchDirections, built with a null argument, as EMPTY_ARGS.
 */
package app.search.results;

public abstract class SearchArgsHolder {
  public static final SearchDirections EMPTY_ARGS = new SearchDirections(null);
}
