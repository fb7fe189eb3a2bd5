package com.braderel.android.ui.detail.triers

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.recipes.detail.TriersResponseHandler
import app.repository.RecipeRepository
import app.session.PreferenceManager
import com.braderel.android.core.BaseViewModel
import com.braderel.domain.model.Post
import com.braderel.domain.model.UserPhoto
import kotlinx.coroutines.launch

/**
 * The triers page of the recipe detail: the photos that users sent of the recipe, paged.
 * TriersResponseHandler takes each page's result.
 */
class RecipeDetailTriersViewModel(
    private val recipeRepository: RecipeRepository,
    private val savedStateHandle: SavedStateHandle,
    val preferenceManager: PreferenceManager
) : BaseViewModel() {

    val post: Post? = savedStateHandle.get<Post>("post")

    /**
     * The photo to scroll to once its page arrives (0: none).
     */
    var pendingPhotoId: Int? = savedStateHandle.get<Int>("photoId")

    val photos = mutableListOf<UserPhoto>()

    val photosLiveData = MutableLiveData<List<UserPhoto>>()

    var currentPage = 1

    var isLastPage = false

    val isLoading = MutableLiveData(false)

    val isPageLoading = MutableLiveData(false)

    val showEmptyState = MutableLiveData(false)

    val isEmpty: MutableLiveData<Boolean>
        get() = showEmptyState

    val showFullScreenLoading: MutableLiveData<Boolean>
        get() = isLoading

    val isPaginated: MutableLiveData<Boolean>
        get() = isPageLoading

    val onLast: Boolean
        get() = isLastPage

    var rateCount: Int? = null
        private set

    init {
        fetchPhotos()
    }

    private fun fetchPhotos() {
        val postId = post?.id ?: return
        if (currentPage == 1) isLoading.value = true else isPageLoading.value = true
        viewModelScope.launch {
            try {
                val response = recipeRepository.getPostUserPhotos(postId.toString(), mapOf("page" to currentPage))
                TriersResponseHandler(this@RecipeDetailTriersViewModel, 0).invoke(response)
            } catch (e: Exception) {
                TriersResponseHandler(this@RecipeDetailTriersViewModel, 1).invoke(e)
            }
        }
    }

    fun loadNextPage() {
        if (isLastPage || isPageLoading.value == true) return
        currentPage++
        fetchPhotos()
    }

    fun refresh() {
        photos.clear()
        currentPage = 1
        isLastPage = false
        fetchPhotos()
    }

    /**
     * The photo list after the triers detail dialog paged through it.
     */
    fun replacePaginatedData(list: List<UserPhoto>) {
        photos.clear()
        photos.addAll(list)
        photosLiveData.value = photos
    }

    fun setPage(page: Int) {
        currentPage = page
    }

    /**
     * A photo the user just sent waits for approval; the list is read again so it shows.
     */
    fun insertUnapprovedPhotoIntoList() {
        refresh()
    }

    fun setRateCount(rate: Int?) {
        rateCount = rate
    }

    /**
     * Index of the photo to scroll to in the current list, or -1.
     */
    fun pendingPhotoPosition(photoId: Int): Int = photos.indexOfFirst { it.id == photoId }

    /**
     * The deeplink the reply screen hands back after a made-it: the post's own deeplink (empty
     * without one).
     */
    val madeItDeeplink: String
        get() = post?.deeplink.orEmpty()
}
