package app.detail.comments

import com.braderel.domain.model.Comment

/**
 * The comments with each reply placed after its parent (CommentFlattener.asFlat).
 */
fun asFlat(comments: List<Comment>?): List<Comment> = CommentFlattener.asFlat(comments)
