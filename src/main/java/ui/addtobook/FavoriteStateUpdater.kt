/*
 * Applies a successful favorite change to the view model's cached recipe data, then closes the
 * dialog with a result. When called with the server's BaseResponse, it flags the books list for
 * refresh. It then marks each user collection whose collectionInfo id equals collectionId as
 * favorited (variant 0) or not favorited (any other variant), and moves favCount by one in the
 * same direction. Finally it navigates back under request key add_book_result. The changed
 * dynamicData object itself goes into the result bundle together with the response's result
 * message.
 */
package ui.addtobook

import androidx.core.os.bundleOf
import com.braderel.android.ui.detail.recipe.addbook.AddToBookViewModel
import com.braderel.domain.model.response.DynamicDataUserCollection
import data.response.BaseResponse

class FavoriteStateUpdater(private val viewModel: AddToBookViewModel, private val collectionId: Int, private val variant: Int) : (BaseResponse) -> Unit {
    override fun invoke(response: BaseResponse) {
        // The Books tab reloads the changed book's count when it shows again.
        viewModel.preferenceManager.setNeedsBooksUpdate(true)
        when (variant) {
            0 -> {
                val dynamicDataUser = viewModel.dynamicData.dynamicDataUser
                if (dynamicDataUser != null) {
                    val collections: List<DynamicDataUserCollection>? = dynamicDataUser.collections
                    if (collections != null) {
                        for (collection in collections) {
                            // Collections without collectionInfo are skipped, and the null-safe
                            // comparison means a null id never matches. If several collections
                            // share the id, they are all marked.
                            if (collection.collectionInfo != null && collection.collectionInfo?.id?.equals(
                                    collectionId
                                ) == true
                            ) {
                                collection.isFavorited = true
                            }
                        }
                    }
                }
                // favCount rises even when nothing matched, for example when dynamicDataUser or
                // its collections list is null.
                ++viewModel.dynamicData.favCount
                viewModel.navigateBackWithResult(
                    bundle = bundleOf(
                        "resultMessageArg" to response.getResultMessage(),
                        "recipeDetailDynamicDataArg" to viewModel.dynamicData
                    ), requestKey = "add_book_result"
                )
            }

            else -> {
                val dynamicDataUser = viewModel.dynamicData.dynamicDataUser
                if (dynamicDataUser != null) {
                    val collections: List<DynamicDataUserCollection>? = dynamicDataUser.collections
                    if (collections != null) {
                        for (collection in collections) {
                            if (collection.collectionInfo != null && collection.collectionInfo?.id?.equals(
                                    collectionId
                                ) == true
                            ) {
                                collection.isFavorited = false
                            }
                        }
                    }
                }
                // This is the same step as in variant 0 in reverse: the count drops by one whether
                // or not any collection matched.
                --viewModel.dynamicData.favCount
                viewModel.navigateBackWithResult(
                    bundle = bundleOf(
                        "resultMessageArg" to response.getResultMessage(),
                        "recipeDetailDynamicDataArg" to viewModel.dynamicData
                    ), requestKey = "add_book_result"
                )
            }
        }

    }

}
