/*
 * Forwards the result of a deep-link lookup for urlPath to the view as exactly one
 * HandleUrlToDeeplink event.
 */
package app.sollevik

import app.inappbrowser.hilt.UrlToDeeplink
import com.braderel.android.ui.sollevik.SolleVikViewModel
import api.response.UrlToDeeplinkResponse

class DeeplinkResultAction(
    private val model: SolleVikViewModel,
    private val urlPath: String,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        // Kind 0 expects a UrlToDeeplinkResponse and pairs urlPath with its deepLink. Any other
        // kind expects an Exception and sends urlPath with a null deep link, so the view gets an
        // event whether the lookup succeeded or failed.
        when (kind) {
            0 -> {
                val response = value as UrlToDeeplinkResponse
                model.sendViewEvent(HandleUrlToDeeplink(UrlToDeeplink(urlPath, response.deepLink)))
            }
            else -> {
                value as Exception
                model.sendViewEvent(HandleUrlToDeeplink(UrlToDeeplink(urlPath, null)))
            }
        }
    }
}
