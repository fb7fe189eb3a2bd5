package com.braderel.android.ui.detail.basetextentry

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.repository.RecipeRepository
import app.session.PreferenceManager
import app.ui.categories.ActionCallback
import com.braderel.android.core.BaseViewModel
import data.response.BaseResponse

/**
 * The note editor of a recipe: the user's note (noteText, two-way bound to the field) is saved
 * for the post; the answer comes back in resultLiveData.
 */
class BaseTextEntryViewModel(
    private val recipeRepository: RecipeRepository,
    val preferenceManager: PreferenceManager
) : BaseViewModel() {

    val noteText = MutableLiveData("")

    val resultLiveData = MutableLiveData<BaseResponse>()

    private var postId = 0

    override fun fetchExtras(extras: Bundle) {
        postId = extras.getInt("postId")
        extras.getString("note")?.let { noteText.value = it }
    }

    fun addNote() {
        val note = noteText.value.orEmpty()
        sendRequest(
            request = { recipeRepository.addNote(postId.toString(), preferenceManager.token, note) },
            onSuccess = { ActionCallback(this, 2).invoke(it) },
            onError = ::handleException
        )
    }
}
