/*
 * An event that carries a resolved UrlToDeeplink for the comments-made screen to act on.
 */
package app.comments2

import app.inappbrowser.hilt.UrlToDeeplink

internal data class HandleCommentDeeplink(
    val data: UrlToDeeplink,
) : CommentsMadeEvent()
