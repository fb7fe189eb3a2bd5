/*
 * Loads posts for the what-to-cook-today block into one state flow. fetchPosts asks for a day's
 * posts and getRandomPosts for a random pick; each sets LoadingState first, then PostsLoaded,
 * RandomPostsLoaded or ErrorState. The last loaded list is written to the saved state handle, so a
 * re-created view model starts from PostsLoaded rather than IdleState. On failure, lastError
 * records which request tryAgain should replay.
 */
package com.braderel.android.ui.home.viewholder.whattocook

import androidx.lifecycle.SavedStateHandle
import app.dateformat.DateFormatter
import app.repository.BlockedUsersRepository
import app.repository.NotificationRepository
import app.repository.RecipeRepository
import app.session.PreferenceManager
import calendar.ByDatePostError
import calendar.CalendarBase
import calendar.ErrorState
import calendar.IdleState
import calendar.LoadingState
import calendar.PostsLoaded
import calendar.PostsState
import calendar.RandomPostError
import calendar.RandomPostsLoaded
import com.braderel.android.core.BaseViewModel
import com.braderel.android.utils.formatter.DatePattern
import com.braderel.domain.model.Post
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * The what-to-cook-today block: the posts of the picked day, or a random pick.
 */
@HiltViewModel
class WhatToCookTodayViewModel @Inject constructor(
    private val screenRepository: NotificationRepository,
    private val postRepository: RecipeRepository,
    val preferenceManager: PreferenceManager,
    val dateFormatter: DateFormatter,
    val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Seeded from saved_last_list when present, else IdleState. The holder fills in the block's
     * own posts only while no loaded, loading or error state is held.
     */
    val uiStateFlow = MutableStateFlow<PostsState>(
        savedStateHandle.get<List<Post>>("saved_last_list")?.let { PostsLoaded(it) } ?: IdleState
    )

    val postsState: MutableStateFlow<PostsState>
        get() = uiStateFlow

    /** The blocked users, whose posts are left out of the block. */
    val blockedUsersRepository = BlockedUsersRepository()

    /** What failed last, so a retry repeats it. */
    var lastError: CalendarBase? = null

    var lastDate: LocalDate? = null

    fun fetchPosts(date: LocalDate) {
        lastDate = date
        uiStateFlow.update { LoadingState }
        // The day goes to the API as text, formatted with PATTERN_DDMMYYYY by the date formatter.
        sendRequest(
            request = { screenRepository.whatToCookToday(dateFormatter.formatDate(date, DatePattern.PATTERN_DDMMYYYY)) },
            onSuccess = { response ->
                val posts = response.posts.orEmpty()
                savedStateHandle["saved_last_list"] = posts
                uiStateFlow.update { PostsLoaded(posts) }
            },
            onError = {
                lastError = ByDatePostError(date)
                uiStateFlow.update { ErrorState }
            }
        )
    }

    fun getRandomPosts() {
        uiStateFlow.update { LoadingState }
        // A missing post gives an empty list through listOfNotNull, and a missing date gives a
        // null date in RandomPostsLoaded.
        sendRequest(
            request = { postRepository.whatToCookTodayRandom() },
            onSuccess = { response ->
                val posts = listOfNotNull(response.post)
                savedStateHandle["saved_last_list"] = posts
                val date = response.date?.let { dateFormatter.parseDate(it, DatePattern.PATTERN_DDMMYYYY) }
                uiStateFlow.update { RandomPostsLoaded(date, posts) }
            },
            onError = {
                lastError = RandomPostError
                uiStateFlow.update { ErrorState }
            }
        )
    }

    /** Repeats what failed last. */
    fun tryAgain() {
        // Only a by-date error replays with its stored date; a random error, or no recorded error,
        // requests random posts.
        when (val error = lastError) {
            is ByDatePostError -> fetchPosts(error.date)
            else -> getRandomPosts()
        }
    }
}
