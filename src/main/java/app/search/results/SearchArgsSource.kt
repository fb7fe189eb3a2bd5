package app.search.results

/**
 * What a search posts to the results screen: SearchResults for a page with posts, NoSearchResults
 * otherwise.
 */
interface SearchArgsSource
