package app.search.filter

/**
 * State of the search filter dialog, as its view model posts it.
 */
interface SearchFilterState
