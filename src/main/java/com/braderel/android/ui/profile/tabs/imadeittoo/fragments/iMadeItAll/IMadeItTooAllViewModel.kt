/*
 * Loads the signed-in user's records through an IMadeItTooPagingSource made in init. Its
 * onInvalidate points back to load, so invalidate reloads the list. load shows the loading
 * indicator, runs source.load in sendRequest, hides the indicator on success and failure, and
 * posts the list to items on success. removeMadeIt deletes a record by post id and record id and
 * hands the result to PageActionHandler.
 */
package com.braderel.android.ui.profile.tabs.imadeittoo.fragments.iMadeItAll

import androidx.lifecycle.MutableLiveData
import api.response.IMadeItAllWithPhotos
import app.home.videorecipes.PageActionHandler
import app.repository.MyRecipesRepository
import app.repository.UserRepository
import app.session.PreferenceManager
import com.braderel.android.core.BaseViewModel
import com.braderel.domain.model.response.IMadeItItem

/**
 * All "I made it too" records of the signed-in user; a record can be removed, after which the list
 * is loaded again.
 */
class IMadeItTooAllViewModel(
    val repository: UserRepository,
    private val myRecipesRepository: MyRecipesRepository,
    private val preferenceManager: PreferenceManager
) : BaseViewModel() {

    /**
     * Read from preferences on each access, not stored.
     */
    val userId: Int get() = preferenceManager.userId

    var pagingSource: IMadeItTooPagingSource? = null
    val dataSource: IMadeItTooPagingSource? get() = pagingSource

    val items = MutableLiveData<List<IMadeItAllWithPhotos>>()

    init {
        // onInvalidate is wired before the first load, so an invalidation at any later point
        // reloads.
        pagingSource = IMadeItTooPagingSource(repository, userId).also { it.onInvalidate = ::load }
        load()
    }

    fun load() {
        // With no source set, nothing loads and the indicator is not shown.
        val source = pagingSource ?: return
        showLoading()
        sendRequest(
            { source.load() },
            {
                hideLoading()
                items.value = it
            },
            {
                hideLoading()
                handleException(it)
            }
        )
    }

    fun removeMadeIt(item: IMadeItItem) {
        // A record with no post, or a post without an id, returns here without a request.
        val postId = item.post?.id ?: return
        sendRequest(
            { myRecipesRepository.deleteMadeIt(postId, item.id) },
            { PageActionHandler(this, 7).invoke(it) },
            { handleException(it) }
        )
    }
}
