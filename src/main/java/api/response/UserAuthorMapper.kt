package api.response

import app.ui2.orZero
import com.braderel.domain.model.Author
import com.braderel.domain.model.response.User

/** Maps a User to an Author, using empty strings and zero for missing values. */
fun User.asAuthor(): Author {
    val d = details
    // Arguments follow Author's constructor by position. The null, false and null slots are fixed
    // and never come from User.
    return Author(
        userId.orZero,
        username.orEmpty(),
        d?.displayName.orEmpty(),
        d?.avatarUrl.orEmpty(),
        null,
        false,
        null,
        d?.followers ?: 0
    )
}
