/*
 * Handles results of per-comment requests, with caseId chosen at construction. Case 0 posts a
 * converted deep link, case 1 posts a null link after a failure, and any other value removes the
 * comment and republishes both lists.
 */
package app.detail.comments

import com.braderel.android.ui.detail.comments.RecipeCommentsViewModel
import api.response.UrlToDeeplinkResponse
import data.response.BaseResponse
import app.inappbrowser.hilt.UrlToDeeplink

class DeepLinkCallback(
    private val
    viewModel: RecipeCommentsViewModel,
    private val commentId: String,
    private val caseId: Int
    ) : (Any?) -> Unit {
                override operator fun invoke(input: Any?) {
                    when (caseId) {
                        0 -> {
                            val response: UrlToDeeplinkResponse = input as UrlToDeeplinkResponse
                            // The comment id travels with the link so observers know which comment
                            // the result belongs to.
                            viewModel.deeplinkResult.postValue(UrlToDeeplink(commentId, response.deepLink))
                        }

                        1 -> {
                            val e: Exception = input as Exception
                            // On failure a result is still posted, with a null link, so observers
                            // always get an answer.
                            viewModel.deeplinkResult.postValue(UrlToDeeplink(commentId, null))
                        }

                        else -> {
                            val response: BaseResponse = input as BaseResponse
                            // commentId must parse as an Int; toInt throws NumberFormatException
                            // otherwise.
                            viewModel.removeComment(commentId.toInt())
                            viewModel.commentsLiveData.postValue(viewModel.comments)
                            viewModel.featuredCommentsLiveData.postValue(viewModel.featuredComments)
                        }
                    }
                }
            }
