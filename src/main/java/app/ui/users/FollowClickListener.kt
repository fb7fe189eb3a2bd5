package app.ui.users

import com.braderel.android.view.CustomFollowLayout
import com.braderel.domain.model.response.User

/** Receives the follow button clicks of the user rows. */
interface FollowClickListener {
    fun onFollowButtonClick(user: User, button: CustomFollowLayout)
}
