/*
 * Loads a recipe book's recipes from RecipeBookRepository in pages of PAGE_SIZE and keeps the
 * paging state that every request reads: page, isOnLast, the keyword and the filters. The init
 * block loads the first page. makeSearchRequest resets that state and loads again, and
 * loadNextPage moves it forward; both go through loadPage, which passes each result to
 * ViewModelLambda. Following or unfollowing flips the book's isFollowing, and removing a recipe
 * takes it out of posts. Both mark the books list in PreferenceManager as needing an update.
 */
package com.braderel.android.ui.pelvirel.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.callbacks.ViewModelLambda
import app.lantafen.RecipeBookDetailArgsFactory
import app.repository.RecipeBookRepository
import app.session.PreferenceManager
import com.braderel.android.core.BaseViewModel
import com.braderel.android.utils.FilterModel
import com.braderel.domain.model.FilterParent
import com.braderel.domain.model.Post
import com.braderel.domain.model.RecipeBookListPage
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * One recipe book (users/{u}/collections/{c}): its recipes page by page, searched by a keyword
 * and filtered by categories, and following the book.
 */
@HiltViewModel
class RecipeBookDetailViewModel @Inject constructor(
    private val bookRepository: RecipeBookRepository,
    val preferenceManager: PreferenceManager,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    /**
     * Read once from the saved state; bookId and every request below depend on it.
     */
    val args = RecipeBookDetailArgsFactory().fromSavedStateHandle(savedStateHandle)

    /**
     * The running list across pages. makeSearchRequest clears it, and removePost publishes a copy
     * of it through postsLiveData.
     */
    val posts = mutableListOf<Post>()
    val postsLiveData = MutableLiveData<List<Post>>()
    val filters = MutableLiveData<List<FilterParent>>()
    val recipeBookPage = MutableLiveData<RecipeBookListPage>()
    val isLoading = MutableLiveData(false)
    /**
     * True while a request for a later page runs, so loadNextPage does not start a second one.
     */
    val isPaginated = MutableLiveData(false)
    val paginationLoading = MutableLiveData(false)

    var currentKeyword: String? = null
    var currentFilters: List<FilterModel> = emptyList()
    var page = 1
    /**
     * Set when a page brings fewer than PAGE_SIZE posts.
     */
    var isOnLast = false

    /**
     * Uses the id of the book passed in the arguments, or args.collectionId when no book object
     * came with them.
     */
    private val bookId: Int
        get() = args.book?.id ?: args.collectionId

    init {
        // Passes withFilters = true only here, on the first load, which picks kind 1 of
        // ViewModelLambda; later loads pick kind 0.
        loadPage(withFilters = true)
    }

    /** A new search: the keyword and category filters replace the current ones. */
    fun makeSearchRequest(params: Pair<String?, List<FilterModel>>) {
        currentKeyword = params.first
        currentFilters = params.second
        // Without this reset the new keyword would be sent with the old page number.
        page = 1
        isOnLast = false
        posts.clear()
        loadPage(withFilters = false)
    }

    fun loadNextPage() {
        // Stops at the last page and while a page load is still running.
        if (isOnLast || isPaginated.value == true) return
        // Raised before the request; onError lowers it back when the page failed.
        page++
        isPaginated.value = true
        loadPage(withFilters = false)
    }

    private fun loadPage(withFilters: Boolean) {
        // The full loading state shows only for the first page; later pages show through
        // isPaginated instead.
        if (page == 1) isLoading.value = true
        // Groups slugs by filter type: (cuisine, thai), (cuisine, greek), (diet, vegan) become
        // {cuisine=[thai, greek], diet=[vegan]}. A null label or slug becomes "", and an empty map
        // is sent as null.
        val recipeFilter = currentFilters.groupBy({ it.type.label ?: "" }, { it.filterChild.slug ?: "" })
        sendRequest(
            request = {
                // The service fills users/{user_id}/collections/{collection_id} from the first
                // and the fifth argument: the book's owner and the book.
                bookRepository.listRecipesOfTheBook(
                    args.userId, currentKeyword, if (recipeFilter.isEmpty()) null else recipeFilter, page, bookId,
                    args.userId == preferenceManager.userId, PAGE_SIZE
                )
            },
            onSuccess = { result ->
                isOnLast = result.posts.size < PAGE_SIZE
                isLoading.value = false
                isPaginated.value = false
                ViewModelLambda(if (withFilters) 1 else 0, this, 3).invoke(result)
            },
            onError = { exception ->
                isLoading.value = false
                isPaginated.value = false
                if (page > 1) page--
                handleException(exception)
            },
        )
    }

    fun onFollowClicked() {
        // The book from the loaded page takes priority over the one in the arguments, and with
        // neither there is nothing to follow. On success its isFollowing is flipped in place, and
        // recipeBookPage is set to the same value so its observers run again.
        val book = recipeBookPage.value?.collection ?: args.book ?: return
        sendRequest(
            request = {
                if (book.isFollowing) {
                    bookRepository.unfollowBook(preferenceManager.token, bookId.toString(), args.userId.toString())
                } else {
                    bookRepository.followBook(preferenceManager.token, bookId.toString(), args.userId.toString())
                }
            },
            onSuccess = { response ->
                book.isFollowing = !book.isFollowing
                recipeBookPage.value?.let { recipeBookPage.value = it }
                preferenceManager.setNeedsBooksUpdate(true)
                response.getMessage()?.let { showMessage(com.braderel.domain.model.apienums.MessageType.SUCCESS, it) }
            },
            onError = ::handleException,
        )
    }

    /** Takes a recipe out of the user's own book. */
    fun removePost(post: Post) {
        // Sends the signed-in user's id, not args.userId. On success it removes the post,
        // publishes a copy of the list and lowers postCount by one.
        sendRequest(
            request = { bookRepository.removePostFromBook(preferenceManager.userId.toString(), bookId.toString(), post.id.toString()) },
            onSuccess = {
                posts.remove(post)
                postsLiveData.value = posts.toList()
                recipeBookPage.value?.let { recipeBookPage.value = it.copy(postCount = it.postCount - 1) }
                preferenceManager.setNeedsBooksUpdate(true)
            },
            onError = ::handleException,
        )
    }

    companion object {
        /**
         * Serves as the limit sent and as the end test: 20 posts mean more may follow, and 19 mean
         * the last page.
         */
        const val PAGE_SIZE = 20
    }
}
