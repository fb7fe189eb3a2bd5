/*
 * Turns post results into postsState updates on the WhatToCookTodayViewModel. Each success path
 * drops posts by blocked users and saves the filtered list under saved_last_list. It then
 * publishes a loaded state, while the error path stores lastError and publishes ErrorState.
 */
package calendar

import com.braderel.android.ui.home.viewholder.whattocook.WhatToCookTodayViewModel
import com.braderel.android.utils.formatter.DatePattern
import com.braderel.domain.model.HomePageBlock
import com.braderel.domain.model.PostsResult
import com.braderel.domain.model.apienums.BlockTypes
import com.braderel.android.utils.filter.PostFilters
import kotlinx.coroutines.flow.update

private class WhatToCookTodayViewModelCallbacks(
    private val model: WhatToCookTodayViewModel
) {
    fun onGetByDatePostError(exception: Exception) {
        model.lastError = RandomPostError
        model.postsState.update { ErrorState }
    }

    fun onGetByDatePostSuccess(result: PostsResult) {
        val filteredPosts = PostFilters.filterPostsByBlockedUsers(
            result.list.orEmpty(),
            model.blockedUsersRepository.getBlockedUsers()
        )
        model.savedStateHandle.set("saved_last_list", filteredPosts)
        val dateString = result.currentDate
        // With a currentDate, the parsed date travels in RandomPostsLoaded; without one,
        // PostsLoaded carries only the list.
        if (dateString != null) {
            val parsedDate = model.dateFormatter.parseDate(
                dateString,
                DatePattern.PATTERN_DDMMYYYY
            )
            model.postsState.update {
                RandomPostsLoaded(parsedDate, filteredPosts)
            }
        } else {
            model.postsState.update {
                PostsLoaded(filteredPosts)
            }
        }
    }

    fun onHomePageBlocksLoaded(blocks: List<HomePageBlock>) {
        // Only the first WHAT_TO_COOK_TODAY block is used. With no such block or no posts,
        // filteredPosts is null: null is saved and an empty PostsLoaded is published.
        val block = blocks.firstOrNull { it.type == BlockTypes.WHAT_TO_COOK_TODAY.value }
        val filteredPosts = block?.posts?.let {
            PostFilters.filterPostsByBlockedUsers(it, model.blockedUsersRepository.getBlockedUsers())
        }
        model.savedStateHandle.set("saved_last_list", filteredPosts)
        model.postsState.update {
            PostsLoaded(filteredPosts ?: emptyList())
        }
    }
}
