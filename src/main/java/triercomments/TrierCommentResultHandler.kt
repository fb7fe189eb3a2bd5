package triercomments

import android.os.Bundle
import androidx.core.os.BundleCompat
import app.comments.CommentLikeListener
import com.braderel.android.ui.detail.triers.detail.comments.TrierCommentsDialog
import com.braderel.domain.model.FragmentResult

/**
 * Fragment result listener of the trier comments dialog: hands the request key, the bundle and
 * its "fragment_result" value to CommentLikeListener of the same kind.
 */
class TrierCommentResultHandler(
    private val dialog: TrierCommentsDialog,
    private val kind: Int
) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, result: Bundle) {
        CommentLikeListener(dialog, kind).invoke(
            requestKey,
            result,
            BundleCompat.getParcelable(result, "fragment_result", FragmentResult::class.java)
        )
    }
}
