package com.braderel.android.utils.filter

import com.braderel.domain.model.Post

/** Drops the posts whose author is one of the blocked user ids. */
object PostFilters {
    @JvmStatic
    fun filterPostsByBlockedUsers(posts: List<Post>?, blockedUsers: List<Int>): List<Post> =
        posts.orEmpty().filter { post -> post.author?.id !in blockedUsers }
}
