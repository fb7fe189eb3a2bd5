/*
 * Result callback for recipe-reply requests, where kind picks what the result is cast to and which
 * view-model state it updates. Kinds 0 and 2 take a MadeItResponse. Kinds 1, 3 and any other take
 * an Exception, and a result of the wrong type makes the cast throw.
 */
package recipe.reply.dialog

import androidx.core.os.bundleOf
import app.localization.LocalizationManager
import com.braderel.android.ui.detail.recipe.reply.RecipeReplyViewModel
import com.braderel.domain.model.response.MadeItResponse

class RecipeReplyCallback<T>(private val viewModel: RecipeReplyViewModel, private val kind: Int) : (T) -> Unit {
    override fun invoke(result: T) {
        when (kind) {
            0 -> {
                val madeItResponse = result as MadeItResponse
                with(RecipeReplyViewModel) {
                    // The receiver must listen on "rateRequestKey" and read
                    // "madeItResponseBundle" and "uploadPhoto".
                    viewModel.navigateBackWithResult(
                        bundle = bundleOf("madeItResponseBundle" to madeItResponse, "uploadPhoto" to viewModel.uploadPhotoResponse),
                        requestKey = "rateRequestKey"
                    )
                    // Submitting is cleared only after navigation has been requested with the
                    // result bundle.
                    viewModel.isSubmitting.value = false
                }
            }
            1 -> {
                val e = result as Exception
                with(RecipeReplyViewModel) {
                    // The exception is dropped; this failure only clears the submitting flag.
                    viewModel.isSubmitting.value = false
                }
            }
            2 -> {
                val madeItResponse = result as MadeItResponse
                with(RecipeReplyViewModel) {
                    viewModel.isMadeItLoading.postValue(false)
                    viewModel.madeItResponse.value = madeItResponse
                    // The label is localized with the response's count as its argument.
                    viewModel.madeItLabel.value = LocalizationManager.getLocalize(
                        "IDidToo.madeItLabel", madeItResponse.count
                    )
                    // The parent is notified with no result message, the new made-it response and
                    // the current rate-post response.
                    viewModel.sendViewEvent(UpdateParentData(null, madeItResponse, viewModel.ratePostResponse.value))
                }
            }
            3 -> {
                val e = result as Exception
                with(RecipeReplyViewModel) {
                    viewModel.isMadeItLoading.postValue(false)
                }
            }
            else -> {
                val e = result as Exception
                with(RecipeReplyViewModel) {
                    // Only this fallback branch passes the exception to handleException, and it
                    // resets isSending rather than the other flags.
                    viewModel.handleException(e)
                    viewModel.isSending.postValue(false)
                }
            }
        }
    }
}
