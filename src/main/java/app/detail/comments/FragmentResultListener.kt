/*
 * Provides three-argument callbacks for RecipeDetailCommentsFragment, with caseId picking the
 * handler. Case 0 takes a result key, a Bundle and a FragmentResult and reacts to a finished abuse
 * report. Any other value takes a comment, a liked flag and a position, and sends a like or
 * dislike request through the fragment's view model.
 */
package app.detail.comments

import android.os.Bundle
import androidx.core.os.BundleCompat
import app.localization.LocalizationManager
import com.braderel.android.ui.detail.comments.RecipeDetailCommentsFragment
import com.braderel.domain.model.Comment
import com.braderel.domain.model.FragmentResult
import com.braderel.domain.model.apienums.MessageType
import com.braderel.domain.model.response.base.ResultMessage

class FragmentResultListener(
    private val
    fragment: RecipeDetailCommentsFragment,
    private val caseId: Int
    ) : (Any?, Any?, Any?) -> Unit {
                override operator fun invoke(p1: Any?, p2: Any?, p3: Any?) {
                    when (caseId) {
                        0 -> {
                            val key: String = p1 as String
                            val bundle = p2 as Bundle
                            // The result may be null; a null result fails the RESULT_OK check
                            // below and is ignored.
                            val result = p3 as FragmentResult?
                            if (key == "reportAbuseRequestKey" && result == FragmentResult.RESULT_OK) {
                                // BundleCompat.getParcelable hides API-level differences and
                                // returns null when the entry is missing.
                                val message: ResultMessage? = BundleCompat.getParcelable(
                                    bundle,
                                    "resultMessageArg",
                                    ResultMessage::class.java
                                )
                                // A message from the report screen is shown as is; without one, a
                                // localized success text is shown instead.
                                if (message != null) {
                                    fragment.showResultMessage(message)
                                } else {
                                    fragment.showMessage(
                                        MessageType.SUCCESS,
                                        LocalizationManager.getLocalize("ReportAbuse.successMessage")
                                    )
                                }
                            }
                        }

                        else -> {
                            val comment: Comment = p1 as Comment
                            val isLiked: Boolean = p2 as Boolean
                            // The position is cast but not used; only the comment id and the flag
                            // decide the request.
                            val position: Int = p3 as Int
                            // The id is sent as a string; true sends a like, false a dislike.
                            if (isLiked)
                                fragment.viewModel.likeComment(comment.id.toString())
                            else
                                fragment.viewModel.dislikeComment(comment.id.toString())
                        }
                    }
                }
            }
