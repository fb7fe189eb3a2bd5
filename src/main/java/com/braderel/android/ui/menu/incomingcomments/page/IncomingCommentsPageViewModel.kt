package com.braderel.android.ui.menu.incomingcomments.page

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import api.response.MenuComments
import app.repository.CommentsRepository
import app.repository.MiscellaneousRepository
import app.repository.ProfileRepository
import app.session.PreferenceManager
import com.braderel.android.core.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** One tab of the incoming comments: the comments of one type, page by page. */
@HiltViewModel
class IncomingCommentsPageViewModel @Inject constructor(
    private val menuRepository: ProfileRepository,
    private val commentsRepository: CommentsRepository,
    val preferenceManager: PreferenceManager,
    private val savedStateHandle: SavedStateHandle,
    private val miscellaneousRepository: MiscellaneousRepository,
) : BaseViewModel() {

    var type: String = savedStateHandle.get<String>("type") ?: "incoming"
    var currentPage = 1
    val commentItems = MutableLiveData<MutableList<MenuComments>>()
    val emptyState = MutableLiveData(false)
    val loadingState = MutableLiveData(false)
    val paginationLoadingState = MutableLiveData(false)

    init {
        load()
    }

    fun load() {
        loadingState.value = true
        sendRequest(
            request = { menuRepository.getCommentsMade(type, currentPage) },
            onSuccess = {
                loadingState.value = false
                paginationLoadingState.value = false
                val items = if (currentPage == 1) mutableListOf() else commentItems.value ?: mutableListOf()
                items.addAll(it.comments)
                commentItems.value = items
                if (it.comments.isEmpty() && currentPage == 1) emptyState.value = true
            },
            onError = ::handleException,
        )
    }

    fun isUserLoggedIn(): Boolean = preferenceManager.isLogin()
}
