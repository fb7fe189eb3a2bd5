package com.braderel.android.ui.menu.incomingcomments.page

/** Reports the outcome of a like or unlike of an incoming comment. */
fun interface CommentLikeCallback {
    fun onResult(isSuccess: Boolean)
}
