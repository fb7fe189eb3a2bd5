/*
 * Runs three-argument callbacks for the comments dialog, picking the behavior from the action
 * code. Code 0 handles a fragment result: a successful report-abuse result shows the attached
 * message, or a localized success text when none is attached. Any other code treats the arguments
 * as a comment and a like flag, sends logged-out users to login, and otherwise likes or dislikes
 * the comment, passing a handler that redraws its row.
 */
package app.comments

import android.os.Bundle
import androidx.core.os.BundleCompat
import app.localization.LocalizationManager
import app.prefs.AppPreferences
import com.braderel.android.ui.detail.triers.detail.comments.TrierCommentsDialog
import com.braderel.domain.model.Comment
import com.braderel.domain.model.FragmentResult
import com.braderel.domain.model.apienums.MessageType
import com.braderel.domain.model.response.base.ResultMessage

class CommentLikeListener(val dialog: TrierCommentsDialog, val actionType: Int) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(param1: Any?, param2: Any?, param3: Any?) {
        when (actionType) {
            0 -> {
                val requestKey = param1 as String
                val result = param2 as Bundle
                // A null result code never equals RESULT_OK, so nothing is shown for it.
                val resultCode = param3 as FragmentResult?
                if (requestKey == "reportAbuseRequestKey" && resultCode == FragmentResult.RESULT_OK) {
                    val message = BundleCompat.getParcelable(result, "resultMessageArg", ResultMessage::class.java)
                    if (message != null) {
                        dialog.showResultMessage(message)
                    } else {
                        dialog.showMessage(
                            MessageType.SUCCESS,
                            LocalizationManager.getLocalize("ReportAbuse.successMessage")
                        )
                    }
                }
            }
            else -> {
                val comment = param1 as Comment
                val isLiked = param2 as Boolean
                // Login is checked before the like flag, so a logged-out user never reaches
                // likeComment or dislikeComment.
                if (!(dialog.viewModel.preferenceManager as AppPreferences).isLogin()) {
                    dialog.startAuthFlow()
                } else if (isLiked) {
                    dialog.viewModel.likeComment(comment, CommentClickHandler(dialog, 4))
                } else {
                    dialog.viewModel.dislikeComment(comment, CommentClickHandler(dialog, 0))
                }
            }
        }
    }
}
