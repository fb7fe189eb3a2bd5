package com.braderel.android.ui.detail.recipe.addbook

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.lifecycle.MutableLiveData
import app.repository.RecipeBookRepository
import app.session.PreferenceManager
import com.braderel.android.core.BaseViewModel
import com.braderel.domain.model.response.DynamicDataResponse
import com.braderel.domain.model.response.DynamicDataUserCollection
import ui.addtobook.AddToBookErrorHandler
import ui.addtobook.FavoriteStateUpdater

/**
 * The user's recipe books with a mark on those that hold the recipe: a tap adds the recipe to a
 * book or takes it out. The changed dynamic data goes back under "add_book_result".
 */
class AddToBookViewModel(
    val preferenceManager: PreferenceManager,
    private val recipeBookRepository: RecipeBookRepository
) : BaseViewModel() {

    lateinit var dynamicData: DynamicDataResponse

    var postId = 0

    val collections = MutableLiveData<List<DynamicDataUserCollection>>()

    override fun fetchExtras(extras: Bundle) {
        BundleCompat.getParcelable(extras, "dynamicData", DynamicDataResponse::class.java)?.let { dynamicData = it }
        postId = extras.getInt("postId")
        collections.value = dynamicData.dynamicDataUser?.collections.orEmpty()
    }

    /**
     * Adds the recipe to the book, or removes it when it is already there; onFailure restores the
     * row after an error.
     */
    fun changeBookState(collection: DynamicDataUserCollection, onFailure: () -> Unit) {
        val bookId = collection.collectionInfo?.id ?: return
        // The book's owner (the signed-in user) goes in the path as user_id.
        val userId = preferenceManager.userId.toString()
        if (collection.isFavorited) {
            sendRequest(
                request = { recipeBookRepository.removePostFromBook(userId, bookId.toString(), postId.toString()) },
                onSuccess = FavoriteStateUpdater(this, bookId, 1),
                onError = AddToBookErrorHandler(this, onFailure, 1)
            )
        } else {
            sendRequest(
                request = { recipeBookRepository.addPostToBook(userId, bookId.toString(), postId.toString()) },
                onSuccess = FavoriteStateUpdater(this, bookId, 0),
                onError = AddToBookErrorHandler(this, onFailure, 0)
            )
        }
    }
}
