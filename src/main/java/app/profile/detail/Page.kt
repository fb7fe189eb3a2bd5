/*
 * Wraps the loaded author list as the page state shown on the screen.
 */
package app.profile.detail

import com.braderel.domain.model.Author

data class Page(
        val userList: List<Author>
    ) : ProfileFollowDetailPageState
