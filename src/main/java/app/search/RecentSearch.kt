package app.search

/**
 * A recent search as the search screen shows it: the keyword and, when the search came from a
 * term or a keyword with a link, that deeplink.
 */
data class RecentSearch(val keyword: String, val deepLink: String?)
