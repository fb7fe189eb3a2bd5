package com.braderel.android.ui.profile.tabs.imadeittoo.fragments.ixlalio

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import api.response.IMadeItAllWithPhotosResponse
import app.home.videorecipes.PageActionHandler
import app.repository.UserRepository
import app.session.PreferenceManager
import com.braderel.android.core.BaseViewModel

/** The handlers of this tab name the view model by what it loads. */
typealias IMadeItAllWithPhotosViewModel = IxlaLioViewModel

/**
 * The "I made it too" photos of the profile's user (the "userId" argument, else the signed-in
 * user; users/{id}/made-it); each page is appended to responseList by PageActionHandler.
 */
class IxlaLioViewModel(
    savedStateHandle: SavedStateHandle,
    private val userRepository: UserRepository,
    private val preferenceManager: PreferenceManager
) : BaseViewModel() {

    private val userId: Int = savedStateHandle.get<Int>("userId") ?: preferenceManager.userId

    val responseList = MutableLiveData<IMadeItAllWithPhotosResponse>()
    var scrolledToEnd = false
    var isPaginationLoading: Boolean? = false

    init {
        load()
    }

    fun isLastPage(): Boolean = scrolledToEnd

    fun load() {
        if (scrolledToEnd) return
        isPaginationLoading = true
        sendRequest(
            { userRepository.getMadeIt(userId) },
            {
                isPaginationLoading = false
                PageActionHandler(this, 9).invoke(it)
                // The endpoint returns the whole list at once.
                scrolledToEnd = true
            },
            {
                isPaginationLoading = false
                handleException(it)
            }
        )
    }
}
