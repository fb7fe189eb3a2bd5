package app.ui.hilt2

import androidx.navigation.NavDirections
import com.braderel.domain.model.Author

/**
 * Actions of the main navigation graph that the triers detail takes.
 */
object MainNavGraphDirections {

    fun actionTriersDetailDialogToTrierCommentsDialog(
        author: Author?,
        activityId: Int,
        title: String,
        commentCount: Int
    ): NavDirections = TriersDetailToCommentsDirections(author, activityId, title, commentCount)
}
