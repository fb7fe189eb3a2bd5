/*
 * Updates a UserActivity's likes and like flag in place after a like or unlike response; the
 * response's contents are not read.
 */
package app.sollevik

import app.prefs.AppPreferences
import com.braderel.android.ui.sollevik.SolleVikViewModel
import com.braderel.domain.model.User
import com.braderel.domain.model.UserActivity
import data.response.BaseResponse

class LikeToggleAction(
    private val activity: UserActivity,
    private val model: SolleVikViewModel,
    private val kind: Int,
) : Function1<BaseResponse, Unit> {
    override fun invoke(response: BaseResponse) {
        when (kind) {
            // Kind 0 removes the first liking user whose userId matches the stored user id. If
            // none matches, firstOrNull gives null and nothing is removed.
            0 -> {
                activity.likes.users
                    .remove(activity.likes.users.firstOrNull {
                        it.userId == (model.preferenceManager as AppPreferences).userId
                    })
                activity.like = false
            }
            else -> {
                // Any other kind appends a User built from the stored user id, without checking
                // whether that user is already listed.
                activity.likes.users.add(User("", (model.preferenceManager as AppPreferences).userId, false))
                activity.like = true
            }
        }
    }
}
