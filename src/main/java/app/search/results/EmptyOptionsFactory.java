/*
 * Member-free SearchResultsState whose single shared INSTANCE is one fixed state value.
 */
package app.search.results;

public final class EmptyOptionsFactory implements SearchResultsState {
  public static final EmptyOptionsFactory INSTANCE = new EmptyOptionsFactory();
}
