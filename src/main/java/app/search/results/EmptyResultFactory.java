/*
 * Member-free SearchResultsState whose single shared INSTANCE is one fixed state value.
 */
package app.search.results;

public final class EmptyResultFactory implements SearchResultsState {
  public static final EmptyResultFactory INSTANCE = new EmptyResultFactory();
}
