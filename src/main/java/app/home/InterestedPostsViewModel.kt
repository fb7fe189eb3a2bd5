package app.home

import kotlinx.coroutines.flow.MutableStateFlow
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.session.PreferenceManager
import com.braderel.android.core.BaseViewModel
import app.repository.CategoryRepository

class InterestedPostsViewModel(
    homeRepository: CategoryRepository,
    val preferenceManager: PreferenceManager
) : BaseViewModel() {

    private val _categories = MutableStateFlow(emptyList<Any>())

    /**
     * Starts in FETCHING so observers see a loading state before any result.
     */
    private val _uiState = MutableLiveData<ChoiceOptionSingletons>(ChoiceOptionSingletons.FETCHING)
    val uiState: LiveData<ChoiceOptionSingletons> get() = _uiState

    private val _isLastPage = MutableLiveData<Boolean>(false)
    val isLastPage: LiveData<Boolean> get() = _isLastPage

    /**
     * Next pages go through the same fetch as the initial load.
     */
    fun loadNextPage() {
        getInterestedPosts()
    }

    /**
     * Runs after the property initializers above, so the LiveData fields exist before the first
     * fetch.
     */
    init {
        getInterestedPosts()
    }

    fun getInterestedPosts() {
    }
}
