/*
 * Holds the Books tab's data for the host and both of its pages. getAllBooks loads the user's
 * BooksPage through RecipeBookRepository into booksPage. Create, update and delete each set
 * isLoading and send their request through BaseViewModel.sendRequest. On success they post a state
 * event and call getAllBooks, so every write ends with a reload, while failures go through
 * onRequestFailed. Opening a book takes two calls: onBookClicked posts NavigateToDetail, and the
 * page that observes it calls openBookDetail.
 */
package com.braderel.android.ui.pelvirel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.pelvirel.BookCreated
import app.pelvirel.BookDeletedState
import app.pelvirel.BookUpdated
import app.pelvirel.NavigateToDetail
import app.pelvirel.PelviRelFragmentDirections
import app.pelvirel.PelviRelResultHandler
import app.pelvirel.PelviRelState
import app.repository.RecipeBookRepository
import app.session.PreferenceManager
import com.braderel.android.core.BaseViewModel
import com.braderel.domain.model.BooksPage
import com.braderel.domain.model.UserCollection
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The Books tab: the user's own recipe books and the books the user follows
 * (users/{u}/collections), and creating, editing and deleting the user's books. The host and
 * both of its pages share one instance.
 */
@HiltViewModel
class PelviRelViewModel @Inject constructor(
    private val bookRepository: RecipeBookRepository,
    private val savedStateHandle: SavedStateHandle,
    val preferenceManager: PreferenceManager,
) : BaseViewModel() {

    /** The last loaded page; null after a failed load. */
    val booksPage = MutableLiveData<BooksPage?>()

    /**
     * Read-only view of booksPage.
     */
    val pageData: LiveData<BooksPage?>
        get() = booksPage

    /**
     * Set true when each request starts; onRequestFailed sets it back to false.
     */
    val isLoading = MutableLiveData(false)

    /**
     * LiveData replays its latest value, so an observer attached later receives the last event
     * again.
     */
    val state = MutableLiveData<PelviRelState>()

    /** The colours a book can take, from the last loaded page. */
    val bookColors: List<BookColor>
        get() {
            val page = booksPage.value ?: return emptyList()
            // Each colour is premium if premiumColors holds it. For example, colors [c1, c2] with
            // premiumColors [c2] give BookColor(c1, false) and BookColor(c2, true); null
            // premiumColors makes every colour non-premium, and null colors gives an empty list.
            return page.colors?.map { BookColor(it, page.premiumColors?.contains(it) ?: false) }
                ?: emptyList()
        }

    fun getAllBooks() {
        isLoading.value = true
        // The user id is sent as a string; results go to PelviRelResultHandler.
        sendRequest(
            request = { bookRepository.getBooks(preferenceManager.userId.toString()) },
            onSuccess = PelviRelResultHandler(this, 0),
            onError = PelviRelResultHandler(this, 1),
        )
    }

    /** Creates a book from the one the bottom sheet returned, then reloads the books. */
    fun createBook(book: UserCollection) {
        // Null name or colour is sent as an empty string. A missing server message becomes "",
        // which the page does not show.
        isLoading.value = true
        sendRequest(
            request = {
                bookRepository.createBook(
                    preferenceManager.token,
                    preferenceManager.userId.toString(),
                    book.name ?: "",
                    book.isPublic,
                    book.color ?: ""
                )
            },
            onSuccess = { response ->
                state.value = BookCreated(response.getMessage() ?: "")
                getAllBooks()
            },
            onError = ::onRequestFailed,
        )
    }

    /** Saves the name, visibility and colour of an existing book, then reloads the books. */
    fun updateBook(book: UserCollection) {
        // The argument order differs from createBook: user id, book id, then token.
        isLoading.value = true
        sendRequest(
            request = {
                bookRepository.updateBook(
                    preferenceManager.userId.toString(),
                    book.id.toString(),
                    preferenceManager.token,
                    book.name ?: "",
                    book.isPublic,
                    book.color ?: ""
                )
            },
            onSuccess = {
                state.value = BookUpdated(book)
                getAllBooks()
            },
            onError = ::onRequestFailed,
        )
    }

    /**
     * The order here is token, book id, then user id.
     */
    fun deleteBook(book: UserCollection) {
        isLoading.value = true
        sendRequest(
            request = {
                bookRepository.deleteBook(
                    preferenceManager.token,
                    book.id.toString(),
                    preferenceManager.userId.toString()
                )
            },
            onSuccess = {
                state.value = BookDeletedState
                getAllBooks()
            },
            onError = ::onRequestFailed,
        )
    }

    /**
     * Does not navigate; the fragment observing state calls openBookDetail.
     */
    fun onBookClicked(book: UserCollection) {
        state.value = NavigateToDetail(book)
    }

    fun openBookDetail(book: UserCollection) {
        // A book with no user falls back to the logged-in user's id, which the detail page
        // compares to decide whether the book is the user's own.
        navigate(
            PelviRelFragmentDirections.actionPelviRelFragmentToRecipeBookDetailFragment(
                book,
                book.user?.id ?: preferenceManager.userId,
                book.id
            )
        )
    }

    /**
     * Used by the three writes; getAllBooks has its own error handler.
     */
    private fun onRequestFailed(exception: Exception) {
        isLoading.value = false
        handleException(exception)
    }
}
