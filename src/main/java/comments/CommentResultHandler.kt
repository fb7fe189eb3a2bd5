package comments

import android.os.Bundle
import androidx.core.os.BundleCompat
import app.detail.comments.FragmentResultListener
import com.braderel.android.ui.detail.comments.RecipeDetailCommentsFragment
import com.braderel.domain.model.FragmentResult

/**
 * Fragment result listener of the recipe comments screen: hands the request key, the bundle and
 * its "fragment_result" value to FragmentResultListener of the same kind.
 */
class CommentResultHandler(
    private val fragment: RecipeDetailCommentsFragment,
    private val kind: Int
) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, result: Bundle) {
        FragmentResultListener(fragment, kind).invoke(
            requestKey,
            result,
            BundleCompat.getParcelable(result, "fragment_result", FragmentResult::class.java)
        )
    }
}
