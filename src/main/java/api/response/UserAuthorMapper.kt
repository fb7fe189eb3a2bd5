package api.response

import app.ui2.orZero
import com.braderel.domain.model.Author
import com.braderel.domain.model.response.User

/** Maps a User to an Author, using empty strings and zero for missing values. */
fun User.asAuthor(): Author {
    val userDetails = details
    // Arguments follow Author's constructor by position. The null, false and null slots are fixed
    // and never come from User.
    return Author(
        userId.orZero,
        username.orEmpty(),
        userDetails?.displayName.orEmpty(),
        userDetails?.avatarUrl.orEmpty(),
        null,
        false,
        null,
        userDetails?.followers ?: 0
    )
}
