package app.search.results

/**
 * A state of the search results; its empty kinds are stateless singletons.
 */
interface SearchResultsState
