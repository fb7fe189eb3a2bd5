package com.braderel.android.ui.detail.recipe.reply

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.callbacks.ViewClickHandler
import app.repository.RecipeRepository
import app.session.PreferenceManager
import com.braderel.android.core.BaseViewModel
import com.braderel.domain.model.response.MadeItResponse
import com.braderel.domain.model.response.RatePostResponse
import com.braderel.domain.model.response.UploadPhotoResponse
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import recipe.reply.dialog.RecipeReplyCallback
import recipe.reply.dialog.UpdateParentData
import java.io.File
import java.io.FileOutputStream

/**
 * The "I made it too" sheet of a recipe: rate the recipe, mark it made (or undo that), and send a
 * photo of it with a comment. Rating and made-it changes go up to the recipe screen as
 * UpdateParentData; a sent photo's answer goes back as "uploadPhoto" under "rateRequestKey" and
 * "replyRequestKey".
 */
class RecipeReplyViewModel(
    private val recipeRepository: RecipeRepository,
    val preferenceManager: PreferenceManager,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    val postId: Int = savedStateHandle.get<Int>("postId") ?: 0

    val dialogType: String? = savedStateHandle.get<String>("dialogType")

    val madeItDeeplink: String? = savedStateHandle.get<String>("madeItDeeplink")

    val postRate = MutableLiveData(savedStateHandle.get<Float>("rate") ?: 0f)

    private val photoAdded = MutableLiveData(false)

    val madeItLoading = MutableLiveData(false)

    val undoMadeItLoading = MutableLiveData(false)

    val replyCount = MutableLiveData<String>()

    val isSubmitting = MutableLiveData(false)

    val isSending = MutableLiveData(false)

    val isMadeItLoading: MutableLiveData<Boolean>
        get() = madeItLoading

    val madeItResponse = MutableLiveData<MadeItResponse>()

    val madeItLabel = MutableLiveData<String>()

    val rateResponse = MutableLiveData<RatePostResponse>()

    val ratePostResponse: MutableLiveData<RatePostResponse>
        get() = rateResponse

    /**
     * The photo to send, written by convertBitmapToFile.
     */
    var photoFile: File? = null
        private set

    /**
     * The server's answer to the sent photo, handed back as "uploadPhoto".
     */
    var uploadPhotoResponse: UploadPhotoResponse? = null
        private set

    fun isPhotoAdded(): MutableLiveData<Boolean> = photoAdded

    fun ratePost(rating: Float) {
        sendRequest(
            request = { recipeRepository.ratePost(postId.toString(), rating.toInt()) },
            onSuccess = { ViewClickHandler(16, rating, this).invoke(it) },
            onError = ::handleException
        )
    }

    fun addMadeIt() {
        madeItLoading.value = true
        sendRequest(
            request = { recipeRepository.addMadeItCount(postId.toString()) },
            onSuccess = RecipeReplyCallback(this, 2),
            onError = RecipeReplyCallback(this, 3)
        )
    }

    fun undoMadeIt() {
        val response = madeItResponse.value ?: return
        undoMadeItLoading.value = true
        sendRequest(
            request = { recipeRepository.removeMadeItCount(postId.toString(), response.userId.toString()) },
            onSuccess = {
                undoMadeItLoading.value = false
                RecipeReplyCallback<MadeItResponse>(this, 2).invoke(it)
            },
            onError = {
                undoMadeItLoading.value = false
                RecipeReplyCallback<Exception>(this, 3).invoke(it)
            }
        )
    }

    /**
     * Writes the chosen photo into dir as a JPEG file, the one uploadPhoto sends.
     */
    fun convertBitmapToFile(dir: File, bitmap: Bitmap) {
        val file = File(dir, "reply_${System.currentTimeMillis()}.jpg")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        photoFile = file
    }

    /**
     * Sends the photo with the comment, then counts the recipe as made; the result goes back to
     * the recipe screen.
     */
    fun uploadPhoto(comment: String) {
        val file = photoFile ?: return
        if (isSending.value == true) return
        isSending.value = true
        isSubmitting.value = true
        sendRequest(
            request = {
                val part = MultipartBody.Part.createFormData(
                    "file", file.name, file.asRequestBody("image/jpeg".toMediaTypeOrNull())
                )
                uploadPhotoResponse = recipeRepository.uploadPhoto(postId.toString(), part, comment.toRequestBody("text/plain".toMediaTypeOrNull()))
                recipeRepository.addMadeItCount(postId.toString())
            },
            onSuccess = {
                isSending.value = false
                sendViewEvent(UpdateParentData(null, it, ratePostResponse.value))
                RecipeReplyCallback<MadeItResponse>(this, 0).invoke(it)
            },
            onError = {
                isSending.value = false
                isSubmitting.value = false
                RecipeReplyCallback<Exception>(this, 4).invoke(it)
            }
        )
    }

    companion object
}
