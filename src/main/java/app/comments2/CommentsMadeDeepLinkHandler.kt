/*
 * Turns the outcome of a URL-to-deeplink lookup into a HandleCommentDeeplink view event on the
 * view model. Each instance is a one-argument callback, and its kind, fixed at construction,
 * decides whether the result is read as a UrlToDeeplinkResponse or ignored. Both branches pass the
 * original url, so the event carries it even when no deeplink came back.
 */
package app.comments2

import api.response.UrlToDeeplinkResponse
import app.inappbrowser.hilt.UrlToDeeplink
import com.braderel.android.ui.menu.commentsmade.CommentsMadeViewModel

// kind 0 handles a resolved deeplink response, any other kind a failed lookup.
class CommentsMadeDeepLinkHandler(
    val viewModel: CommentsMadeViewModel,
    val url: String,
    val kind: Int
) : (Any) -> Unit {
    override fun invoke(result: Any) {
        when (kind) {
            0 -> {
                // A kind 0 handler must receive a UrlToDeeplinkResponse; any other object fails
                // this cast with a ClassCastException.
                val response = result as UrlToDeeplinkResponse
                viewModel.sendViewEvent(
                    HandleCommentDeeplink(
                        UrlToDeeplink(
                            url,
                            response.deepLink
                        )
                    )
                )
            }

            else -> {
                // The failure result itself is never read; only the url is kept, and the deeplink
                // is sent as null.
                viewModel.sendViewEvent(
                    HandleCommentDeeplink(
                        UrlToDeeplink(
                            url,
                            null
                        )
                    )
                )
            }
        }
    }
}
