/*
 * Loads a profile's recipe books through RecipeBookRepository, and creates, updates or deletes
 * books for the signed-in user. Each request goes through BaseViewModel.sendRequest with its own
 * ProfilePelviRelCallbacks kind: 0 for create, 1 for update, 2 for the list and 3 for delete. Any
 * failure goes to handleException. The first fetchExtras call starts the list load. The event bus
 * subscription made at construction uses kind 4.
 */
package com.braderel.android.ui.profile.tabs.pelvirel

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.notifications3.EventBus
import app.repository.RecipeBookRepository
import app.session.PreferenceManager
import com.braderel.android.core.BaseViewModel
import com.braderel.android.ui.pelvirel.BookColor
import com.braderel.domain.model.UserCollection
import ha.ProfilePelviRelCallbacks
import kotlinx.coroutines.launch

/**
 * The recipe books tab of a profile: the user's books and the books the user follows; the owner
 * can create, edit and delete books. A RefreshBooks event marks the list for reloading.
 */
class ProfilePelviRelViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val bookRepository: RecipeBookRepository,
    val preferenceManager: PreferenceManager,
    private val eventBus: EventBus
) : BaseViewModel() {

    /**
     * The profile comes from the saved-state key, or else from the signed-in user; fetchExtras may
     * still replace it.
     */
    var userId: Int = savedStateHandle.get<Int>("PROFILE_BOOKS_USER_ID") ?: preferenceManager.userId
        private set

    val _pelviRel = MutableLiveData<List<UserCollection>>()
    val _followings = MutableLiveData<List<UserCollection>>()
    val state = MutableLiveData<Any>()
    val colors = MutableLiveData<Array<BookColor>>()
    var refreshBooks = false

    private var started = false

    /**
     * Subscribes once for the view model's life; the launch runs in viewModelScope, so it is
     * cancelled when the view model is cleared.
     */
    init {
        viewModelScope.launch {
            eventBus.subscribe(ProfilePelviRelCallbacks(this@ProfilePelviRelViewModel, 4))
        }
    }

    override fun fetchExtras(extras: Bundle) {
        super.fetchExtras(extras)
        userId = extras.getInt("PROFILE_BOOKS_USER_ID", userId)
        // fetchExtras can run more than once for one view model; userId is updated on every call,
        // but this flag lets only the first call load the list.
        if (!started) {
            started = true
            getPelviRelList()
        }
    }

    fun setColors(colors: Array<BookColor>) {
        this.colors.value = colors
    }

    fun getPelviRelList() {
        // Cleared before the request is sent, so a refresh asked for while this load runs sets it
        // again and is not lost.
        refreshBooks = false
        sendRequest(
            { bookRepository.getBooks(userId.toString()) },
            ProfilePelviRelCallbacks(this, 2),
            { handleException(it) }
        )
    }

    fun onBookEdit(book: UserCollection) {
        updateBook(book)
    }

    fun createBook(book: UserCollection) {
        sendRequest(
            {
                // Books are always created under the signed-in user's id from the preferences, not
                // the viewed userId; a null name or color is sent as an empty string.
                bookRepository.createBook(
                    preferenceManager.token,
                    preferenceManager.userId.toString(),
                    book.name ?: "",
                    book.isPublic,
                    book.color ?: ""
                )
            },
            ProfilePelviRelCallbacks(this, 0),
            { handleException(it) }
        )
    }

    fun updateBook(book: UserCollection) {
        sendRequest(
            {
                // The argument order differs from create and delete (here user id, book id, then
                // token) and must follow the repository's parameters exactly.
                bookRepository.updateBook(
                    preferenceManager.userId.toString(),
                    book.id.toString(),
                    preferenceManager.token,
                    book.name ?: "",
                    book.isPublic,
                    book.color ?: ""
                )
            },
            ProfilePelviRelCallbacks(this, 1),
            { handleException(it) }
        )
    }

    fun deleteBook(book: UserCollection) {
        sendRequest(
            {
                // Token first, then the book's id and the signed-in user's id, both sent as
                // strings.
                bookRepository.deleteBook(
                    preferenceManager.token,
                    book.id.toString(),
                    preferenceManager.userId.toString()
                )
            },
            ProfilePelviRelCallbacks(this, 3),
            { handleException(it) }
        )
    }
}
