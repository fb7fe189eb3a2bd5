/*
 * Posts a deeplink side effect for the given address, chosen by mode. Mode 0 reads the resolved
 * deeplink from a response. Any other mode treats the result as an exception and posts null in
 * place of the deeplink. postValue lets either path run off the main thread.
 */
package app.inappbrowser.hilt

import api.response.UrlToDeeplinkResponse
import com.braderel.android.ui.inappbrowser.InAppBrowserViewModel

class UrlResolveCallback(private val viewModel: InAppBrowserViewModel, private val deeplinkUrl: String, private val mode: Int) : (Any?) -> Any {
    public override fun invoke(result: Any?): Any {
        when (mode) {
            0 -> {
                val response = result as UrlToDeeplinkResponse
                viewModel.sideEffect.postValue(UrlToDeeplink(deeplinkUrl, response.deepLink))
            }
            else -> {
                val error = result as Exception
                viewModel.sideEffect.postValue(UrlToDeeplink(deeplinkUrl, null))
            }
        }

        return Unit
    }
}
