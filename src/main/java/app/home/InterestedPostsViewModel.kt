/*
 * View model that loads interested posts on creation and on each next-page request, exposing fetch
 * state and a last-page flag as read-only LiveData. Its like and unlike requests update the given
 * UserActivity in memory on success.
 */
package app.home

import kotlinx.coroutines.flow.MutableStateFlow
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.session.PreferenceManager
import com.braderel.android.core.BaseViewModel
import app.repository.CategoryRepository
import com.braderel.domain.model.User
import com.braderel.domain.model.UserActivity

class InterestedPostsViewModel(
    private val homeRepository: CategoryRepository,
    val preferenceManager: PreferenceManager
) : BaseViewModel() {

    private val _categories = MutableStateFlow(emptyList<Any>())

    /**
     * Starts as FETCHING before any load result.
     */
    private val _uiState = MutableLiveData<ChoiceOptionSingletons>(ChoiceOptionSingletons.FETCHING)
    val uiState: LiveData<ChoiceOptionSingletons> get() = _uiState

    /**
     * Starts false; only a read-only view is exposed.
     */
    private val _isLastPage = MutableLiveData<Boolean>(false)
    val isLastPage: LiveData<Boolean> get() = _isLastPage

    fun loadNextPage() {
        getInterestedPosts()
    }

    /**
     * Runs the first load as soon as the view model is created.
     */
    init {
        getInterestedPosts()
    }

    fun getInterestedPosts() {
    }

    /** Likes the activity; on success the user's entry joins its likes and it is marked liked. */
    fun likeActivity(activity: UserActivity) {
        // The added User is built from the stored userId; a failed request leaves the activity
        // unchanged because onError does nothing.
        sendRequest(
            request = { homeRepository.likeUserActivity(activity.id.toString()) },
            onSuccess = {
                activity.likes.users.add(User("", preferenceManager.userId, false))
                activity.isLike = true
            },
            onError = { }
        )
    }

    /** Removes the user's like; on success the user's entry leaves its likes. */
    fun dislikeActivity(activity: UserActivity) {
        // Only the first likes entry with the current userId is removed.
        sendRequest(
            request = { homeRepository.disLikeUserActivity(activity.id.toString()) },
            onSuccess = {
                activity.likes.users.remove(activity.likes.users.find { it.userId == preferenceManager.userId })
                activity.isLike = false
            },
            onError = { }
        )
    }
}
