package app.search.results

/**
 * Posted when a search finds nothing or fails.
 */
object NoSearchResults : SearchArgsSource
