package app.inappbrowser.hilt

import api.response.UrlToDeeplinkResponse
import com.braderel.android.ui.inappbrowser.InAppBrowserViewModel

/**
 * Mode 0 casts the result to a successful response; any other mode casts it to an exception. A
 * result of the other type throws ClassCastException.
 */
class UrlResolveCallback(private val viewModel: InAppBrowserViewModel, private val deeplinkUrl: String, private val mode: Int) : (Any?) -> Any {
    public override fun invoke(result: Any?): Any {
        val unit = Unit
        val url = deeplinkUrl
        val model = viewModel
        when (mode) {
            0 -> {
                val response = result as UrlToDeeplinkResponse
                model.sideEffect.postValue(UrlToDeeplink(url, response.deepLink))
            }
            else -> {
                val error = result as Exception
                // A failure still posts an event, with a null deeplink, so observers always get an
                // answer for the URL.
                model.sideEffect.postValue(UrlToDeeplink(url, null))
            }
        }

        return unit
    }
}
