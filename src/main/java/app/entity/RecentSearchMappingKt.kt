/*
 * Turns a stored recent search row into a RecentSearch with the same values.
 */
package app.entity

import app.search.RecentSearch

fun RecentSearchEntity.toRecentSearch() = RecentSearch(keyword, deepLink)
