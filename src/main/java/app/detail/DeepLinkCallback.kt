/*
 * Turns a URL-to-deeplink result into a HandleUrlToDeeplinkAction, which it sends to the recipe
 * detail view model. The action always carries contentId.
 */
package app.detail

import api.response.UrlToDeeplinkResponse
import app.inappbrowser.hilt.UrlToDeeplink
import app.recipedetail.HandleUrlToDeeplinkAction
import com.braderel.android.ui.detail.recipe.RecipeDetailPageViewModel
import functional.Thunk1

class DeepLinkCallback(
    private val viewModel: RecipeDetailPageViewModel,
    private val contentId: String,
     private val callbackType: Int
) : (Any?) -> Any {
    /**
     * Type 0 reads deepLink from a UrlToDeeplinkResponse and fails with a cast error on other
     * input. Any other type ignores the response and sends a null deep link.
     */
    override fun invoke(response: Any?) = when (callbackType) {
        0 -> viewModel.sendViewEvent(
            HandleUrlToDeeplinkAction(
                UrlToDeeplink(
                    contentId,
                    (response as UrlToDeeplinkResponse).deepLink
                )
            )
        )

        else -> viewModel.sendViewEvent(
            HandleUrlToDeeplinkAction(
                UrlToDeeplink(
                    contentId, null
                )
            )
        )
    }
}
