/*
 * Rebuilds the pager's state from the arguments: post id, title, author, page, position and the
 * photo array. photoList holds the photos. setUserPhotoPosition publishes the shown photo and asks
 * for the next page when the user nears the end. loadNextPage raises page before each request and
 * hands the answer to TriersLoadHandler. deleteUserPhoto removes the photo on the server and then
 * from the DAO, and only after both succeed does it post "isPhotoDeleted" back to the triers page.
 */
package com.braderel.android.ui.detail.triers.detail

import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.data.dao.TriersPhotoDao
import app.repository.CategoryRepository
import app.repository.RecipeRepository
import app.session.PreferenceManager
import app.ui.hilt2.TriersLoadHandler
import com.braderel.android.core.BaseViewModel
import com.braderel.domain.model.Author
import com.braderel.domain.model.UserPhoto

/**
 * The photos users sent of a recipe, one at a time in a pager: like, delete (own photo) and page
 * on through the triers list. The list the dialog was opened with comes in the arguments.
 */
class TriersDetailViewModel(
    private val recipeRepository: RecipeRepository,
    private val categoryRepository: CategoryRepository,
    private val savedStateHandle: SavedStateHandle,
    private val triersPhotoDao: TriersPhotoDao,
    val preferenceManager: PreferenceManager
) : BaseViewModel() {

    val postId: Int = savedStateHandle.get<Int>("postId") ?: 0

    val title: String = savedStateHandle.get<String>("title").orEmpty()

    val author: Author? = savedStateHandle.get<Author>("author")

    var page: Int = savedStateHandle.get<Int>("page") ?: 1

    var selectedPosition: Int = savedStateHandle.get<Int>("position") ?: 0

    /**
     * Each Parcelable is cast to UserPhoto, so any other type throws; a missing key gives an empty
     * list.
     */
    val photoList: MutableList<UserPhoto> =
        savedStateHandle.get<Array<android.os.Parcelable>>("userPhotos")?.map { it as UserPhoto }?.toMutableList()
            ?: mutableListOf()

    /**
     * Starts as a copy, so later changes to photoList are seen only when a new value is posted.
     */
    val mutableUserPhotoList = MutableLiveData<List<UserPhoto>>(photoList.toList())

    val userPhotoList: LiveData<List<UserPhoto>>
        get() = mutableUserPhotoList

    val mutableUserPhoto = MutableLiveData<UserPhoto>()

    val userPhoto: LiveData<UserPhoto>
        get() = mutableUserPhoto

    var isLoading = false

    var isLastPage = false

    var firstLoadedIndex = 0

    init {
        if (photoList.isNotEmpty()) {
            // The stored position is clamped into range: with 3 photos, 7 becomes 2 and -1 becomes
            // 0. On an empty list no photo is published.
            selectedPosition = selectedPosition.coerceIn(0, photoList.lastIndex)
            mutableUserPhoto.value = photoList[selectedPosition]
        }
    }

    fun setUserPhotoPosition(position: Int) {
        // Ignores out-of-range positions, and repeats of the current one once a photo is shown;
        // the null check lets the first call at the opening position still publish.
        if (position !in photoList.indices || position == selectedPosition && mutableUserPhoto.value != null) return
        selectedPosition = position
        mutableUserPhoto.value = photoList[position]
        // Prefetches on the last or second-to-last photo: with 10 photos (lastIndex 9), position 8
        // loads the next page.
        if (position >= photoList.lastIndex - 1) loadNextPage()
    }

    /**
     * Only returns the target index and leaves selectedPosition unchanged; on an empty list
     * lastIndex is -1, so the result is -1.
     */
    fun slideForward(): Int = (selectedPosition + 1).coerceAtMost(photoList.lastIndex)

    fun slideBackward(): Int = (selectedPosition - 1).coerceAtLeast(0)

    fun loadNextPage() {
        // Blocks overlapping requests and requests past the last page. This class never resets
        // isLoading, so the code that takes the answer has to.
        if (isLoading || isLastPage) return
        isLoading = true
        // Raised before the request, so page now names the page being fetched.
        page++
        sendRequest(
            request = { recipeRepository.getPostUserPhotos(postId.toString(), mapOf("page" to page)) },
            onSuccess = { TriersLoadHandler(this, 0).invoke(it) },
            onError = { TriersLoadHandler(this, 1).invoke(it) }
        )
    }

    /**
     * Likes are keyed by the photo's activityId, not its id; success changes nothing locally.
     */
    fun likeUserPhoto(userPhoto: UserPhoto) {
        sendRequest(
            request = { categoryRepository.likeUserActivity(userPhoto.activityId.toString()) },
            onSuccess = {},
            onError = ::handleException
        )
    }

    fun dislikeUserPhoto(userPhoto: UserPhoto) {
        sendRequest(
            request = { categoryRepository.disLikeUserActivity(userPhoto.activityId.toString()) },
            onSuccess = {},
            onError = ::handleException
        )
    }

    /**
     * Deletes the shown photo (the user's own) on the server and from the saved triers photos,
     * then tells the triers page to read its list again.
     */
    fun deleteUserPhoto(onDone: () -> Any?) {
        // Nothing is deleted before a photo has been shown.
        val photo = mutableUserPhoto.value ?: return
        // Both deletes run in one request, so an exception in either one goes to handleException
        // and no result is posted.
        sendRequest(
            request = {
                val response = recipeRepository.deleteUserPhoto(photo.id)
                triersPhotoDao.deleteUserPhoto(
                    preferenceManager.getUserId().toLong(), postId.toLong(), photo.id.toLong()
                )
                response
            },
            onSuccess = {
                navigateBackWithResult(bundleOf("isPhotoDeleted" to true), "triersDetailRequestKey")
                onDone()
            },
            onError = ::handleException
        )
    }
}
