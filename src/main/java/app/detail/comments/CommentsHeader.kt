/*
 * Header row item; the diff callback treats two headers with equal titles as the same item.
 */
package app.detail.comments

data class CommentsHeader(val title: String)
