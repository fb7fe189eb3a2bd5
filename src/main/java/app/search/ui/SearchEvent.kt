/*
 * Sealed root of search events, so a when over its subtypes can be exhaustive.
 */
package app.search.ui

sealed class SearchEvent
