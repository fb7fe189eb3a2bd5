/*
 * Member-free SearchResultsState whose single shared INSTANCE is one fixed state value.
 */
package app.search.results;

public final class EmptyArgsFactory implements SearchResultsState {
  public static final EmptyArgsFactory INSTANCE = new EmptyArgsFactory();
}
