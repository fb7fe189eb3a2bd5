/*
 * Carries the comments dialog navigation arguments, with the same defaults the factory applies for
 * absent keys.
 */
package app.comments

import android.os.Bundle
import com.braderel.domain.model.Author
import androidx.navigation.NavArgs

data class TrierCommentsDialogArgs(
    val author: Author?,
    public val activityId: Int = -1,
    public val title: String = "",
    public val commentCount: Int = 0
) : NavArgs {
    companion object {

        /**
         * One shared factory instance serves every fromBundle call.
         */
        private val factory = CommentsDialogArgsFactory()

        /**
         * Reads the [TrierCommentsDialogArgs] arguments from [Bundle].
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): TrierCommentsDialogArgs = factory.fromBundle(bundle)
    }
}
