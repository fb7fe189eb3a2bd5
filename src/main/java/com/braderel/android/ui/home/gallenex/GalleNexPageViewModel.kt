/*
 * Reads the tab's arguments from the extras. Posts passed in are shown directly, capped at
 * postsPerPage. With no posts, the tab's slug is fetched and the response goes to ActionCallback.
 * With neither, recipes stays unset.
 */
package com.braderel.android.ui.home.gallenex

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.gallenex.GalleNexPageArgs
import app.repository.CategoryRepository
import app.session.PreferenceManager
import app.ui.categories.ActionCallback
import com.braderel.android.core.BaseViewModel
import com.braderel.domain.model.Post
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * One tab of the trending block: the posts it came with, or those of its slug from the API, at
 * most one page of them.
 */
@HiltViewModel
class GalleNexPageViewModel @Inject constructor(
    val preferenceManager: PreferenceManager,
    private val homeRepository: CategoryRepository
) : BaseViewModel() {

    val recipes = MutableLiveData<List<Post>>()

    /**
     * Holds 4 only until fetchExtras replaces it with postsPerPage.
     */
    var maxItemCount: Int = 4

    override fun fetchExtras(extras: Bundle) {
        super.fetchExtras(extras)
        val args = GalleNexPageArgs.fromBundle(extras)
        maxItemCount = args.postsPerPage
        val posts = args.postListArg
        val slug = args.blockTabFilterArg.request
        // An empty list counts as no posts, so the slug is fetched instead.
        if (posts != null && posts.isNotEmpty()) {
            // With 10 posts and postsPerPage 4, the first 4 show; with 2 posts, both show;
            // postsPerPage 0 gives an empty list.
            recipes.value = posts.take(maxItemCount)
        } else if (slug != null) {
            sendRequest(
                request = { homeRepository.getGalleNex(slug) },
                onSuccess = { ActionCallback(this, KIND_RECIPES).invoke(it) },
                onError = { handleException(it) }
            )
        }
    }

    private companion object {
        const val KIND_RECIPES = 99
    }
}
