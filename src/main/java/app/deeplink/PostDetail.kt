/*
 * Its post, comment and photo ids are copied into the detail Bundle.
 */
package app.deeplink

import android.net.Uri

data class PostDetail(
    val uri: Uri,
    val postId: Int,
    val commentId: Int,
    val photoId: Int
) : DeeplinkType()
