/*
 * Carries a single comment-open flag, which is false unless a value is passed.
 */
package com.braderel.android.utils.events

class CommentCloseEvent(val isCommentOpen : Boolean = false)
