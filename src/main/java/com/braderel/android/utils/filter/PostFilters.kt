package com.braderel.android.utils.filter

import com.braderel.domain.model.Post

/**
 * Filters applied to post lists before they are shown.
 */
object PostFilters {
    /** Drops the posts whose author is one of [blockedUserIds]. */
    fun filterPostsByBlockedUsers(posts: List<Post>, blockedUserIds: List<Int>): List<Post> {
        return posts.filter { it.author?.id !in blockedUserIds }
    }
}
