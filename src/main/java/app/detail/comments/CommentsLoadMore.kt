/*
 * Load-more row item; isLoading is mutable so the adapter can toggle it in place.
 */
package app.detail.comments

data class CommentsLoadMore(val text: String, var isLoading: Boolean = false)
