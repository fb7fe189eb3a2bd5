/*
 * Declares an empty singleton object with no members of its own.
 */
package app.search.results

object RouteDirectionsHolder
