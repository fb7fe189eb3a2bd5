/*
 * Applies a like or unlike to a UserActivity in memory after a request answers, taking the current
 * user id from the view model's userManager; the response itself is not read.
 */
package app.home

import com.braderel.android.ui.home.HomeViewModel
import com.braderel.domain.model.User
import com.braderel.domain.model.UserActivity
import data.response.BaseResponse

class LikeToggleCallback(
    private val activity: UserActivity,
    private val viewModel: HomeViewModel,
    private val kind: Int
) : (BaseResponse) -> Unit {
    // kind 0 adds the current user's like, any other kind removes it.
    override fun invoke(response: BaseResponse) {
        when (kind) {
            0 -> {
                // There is no duplicate check, so running this twice adds two entries.
                activity.likes.users.add(User("", viewModel.userManager.userId, false))
                activity.isLike = true
            }
            else -> {
                activity.likes.users.remove(activity.likes.users.find {
                    it.userId == viewModel.userManager.userId
                })
                activity.isLike = false
            }
        }
    }
}
