/*
 * Builds NavDirections for the triers detail screens. Three methods pass their arguments straight
 * to DefaultNavDirections. The detail-to-comments action is built here as a
 * TriersDetailToCommentsDirections, so that class supplies its action id and Bundle keys. No state
 * is kept, so the calls can be made in any order.
 */
package app.ui.hilt2

import androidx.navigation.NavDirections
import app.navigation.DefaultNavDirections
import com.braderel.domain.model.Author

class AppNavDirections {
    /**
     * When a caller leaves out id or visibleClipType, the defaults -1 and 0 are passed on
     * unchanged.
     */
    fun actionGlobalProfileFragment(id: Int = -1, visibleClipType: Int = 0): NavDirections {
        return DefaultNavDirections.actionGlobalProfileFragment(id, visibleClipType)
    }

    fun actionGlobalReportAbuse(id: Int, objectType: String): NavDirections {
        return DefaultNavDirections.actionGlobalReportAbuse(id, objectType)
    }

    fun actionTriersDetailDialogToTrierCommentsDialog(
        author: Author?,
        activityId: Int,
        title: String,
        commentCount: Int
    ): NavDirections {
        return TriersDetailToCommentsDirections(
            author,
            activityId,
            title,
            commentCount
        )
    }

    fun globalTrierCommentsDialog(
        author: Author?,
        activityId: Int,
        title: String,
        commentCount: Int
    ): NavDirections {
        return DefaultNavDirections.globalTrierCommentsDialog(
            author,
            activityId,
            title,
            commentCount
        )
    }
}
