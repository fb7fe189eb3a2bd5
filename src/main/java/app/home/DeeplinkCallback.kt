/*
 * Turns the answer to a URL-to-deeplink request into a HandleUrlToDeeplink view event, paired with
 * the original URL and sent through the HomeViewModel.
 */
package app.home

import api.response.UrlToDeeplinkResponse
import app.inappbrowser.hilt.UrlToDeeplink
import com.braderel.android.ui.home.HomeViewModel

class DeeplinkCallback(
    private val viewModel: HomeViewModel,
    private val url: String,
    private val kind: Int
) : (Any) -> Unit {

    override fun invoke(response: Any) {
        when (kind) {
            0 -> {
                // Kind 0 expects a UrlToDeeplinkResponse; any other type fails the cast with
                // ClassCastException.
                viewModel.sendViewEvent(HandleUrlToDeeplink(UrlToDeeplink(url, (response as UrlToDeeplinkResponse).deepLink)))
            }
            else -> {
                // Other kinds ignore the response and send a null deeplink.
                viewModel.sendViewEvent(HandleUrlToDeeplink(UrlToDeeplink(url, null)))
            }
        }
    }
}
