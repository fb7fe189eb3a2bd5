/*
 * Turns the result of a URL-to-deep-link lookup into a view event that carries the stored title.
 * Selector 0 passes the response's deep link. Any other selector handles the failure by sending
 * the same event with a null deep link, so the view is told either way.
 */
package ui.incomingcomments.nav

import api.response.UrlToDeeplinkResponse
import app.comments2.HandleCommentDeeplink
import app.inappbrowser.hilt.UrlToDeeplink
import com.braderel.android.ui.menu.incomingcomments.page.IncomingCommentsPageViewModel
import functional.Thunk1

class DeepLinkHandler(
    val viewModel: IncomingCommentsPageViewModel,
    val title: String,
    val selector: Int
) : Thunk1 {
    override fun invoke(v: Any?) = when (selector) {
        0 -> {
            val response = v as UrlToDeeplinkResponse

            viewModel.sendViewEvent(
                HandleCommentDeeplink(
                    UrlToDeeplink(
                        title,
                        response.deepLink
                    )
                )
            )
        }
        else -> {
            val exception = v as Exception

            viewModel.sendViewEvent(
                HandleCommentDeeplink(UrlToDeeplink(title, null))
            )
        }
    }
}
