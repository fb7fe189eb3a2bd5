/*
 * Handles fragment results for the recipe detail page, with the constructor's type deciding which
 * bundle keys are read and what the fragment or its view model does with them. Type 0 creates a
 * book, type 1 applies rating and photo upload results, type 2 forwards a deeplink, and any other
 * type applies a saved note. Missing parcelables are skipped instead of failing.
 */
package app.detail

import android.os.Bundle
import androidx.core.os.BundleCompat
import com.braderel.android.ui.detail.RecipeDetailFragment
import com.braderel.android.ui.detail.recipe.RecipeDetailPageFragment
import com.braderel.domain.model.FragmentResult
import com.braderel.domain.model.UserCollection
import com.braderel.domain.model.response.MadeItResponse
import com.braderel.domain.model.response.RatePostResponse
import com.braderel.domain.model.response.UploadPhotoResponse
import com.braderel.domain.model.response.base.ResultMessage
import functional.Thunk3

class RecipeDetailResultListener(
    private val fragment: RecipeDetailPageFragment,
    private val type: Int,
) : (String, Bundle, FragmentResult?) -> Unit {

    override fun invoke(requestKey: String, bundle: Bundle, result: FragmentResult?) {
        when (type) {
            0 -> {
                // Reads the book under argBook; if the bundle has none, no book is created.
                val parcelable = BundleCompat.getParcelable(bundle, "argBook", UserCollection::class.java)
                if (parcelable != null) {
                    fragment.viewModel.createBook(parcelable)
                }
            }

            // The rating update runs only for the rateRequestKey request, and either parcelable
            // passed to it may be null. The photo upload check below runs for any request key.
            1 -> {
                if (requestKey == "rateRequestKey") {
                    val rateResponse =
                        BundleCompat.getParcelable(bundle, "rate", RatePostResponse::class.java)
                    val madeItResponse =
                        BundleCompat.getParcelable(bundle, "madeItResponseBundle", MadeItResponse::class.java)
                    fragment.recipeDetailViewModelLazy.value.updateDynamicDataRate(
                        rateResponse,
                        madeItResponse
                    )
                }
                val uploadPhotoResponse =
                    BundleCompat.getParcelable(bundle, "uploadPhoto", UploadPhotoResponse::class.java)
                if (uploadPhotoResponse != null) {
                    val dynamicDataResponse =
                        fragment.viewModel.dynamicData.value
                    // Increments the triers count in place, e.g. 4 becomes 5. If dynamic data has
                    // not loaded, the count is left untouched.
                    if (dynamicDataResponse != null) {
                        dynamicDataResponse.triersCount =
                            fragment.viewModel.dynamicData.value?.let { it.triersCount + 1 }
                                ?: 0
                    }
                    // The parent must be a RecipeDetailFragment, and navigation to the user photos
                    // page happens even when dynamic data is absent.
                    val parentFragment = fragment.parentFragment
                    (parentFragment as RecipeDetailFragment).navigateToUserPhotosPage(null)
                }
            }

            2 -> {
                val deeplink = bundle.getString("madeItDeeplink")
                // Both null and empty deeplinks are ignored.
                if (!deeplink.isNullOrEmpty()) {
                    fragment.viewModel.sendPath(deeplink)
                }
            }

            else -> {
                // Acts only on a successful addNote result. The message is shown if present, and
                // the note block is set even when the note string is null.
                if (requestKey == "addNote" && result == FragmentResult.RESULT_OK) {
                    val resultMessage =
                        BundleCompat.getParcelable(bundle, "resultMessageArg", ResultMessage::class.java)
                    if (resultMessage != null) {
                        fragment.showResultMessage(resultMessage)
                    }
                    val noteContent = bundle.getString("note")
                    fragment.viewModel.setNoteBlock(noteContent)
                }
            }
        }
    }
}
