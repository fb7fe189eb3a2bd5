package com.braderel.android.ui.myrecipes.newrecipe

import android.net.Uri
import app.callbacks.ViewClickHandler
import app.data.request.EditRecipeDraftRequest
import com.braderel.android.view.customlayout.recipe.imageselection.ImageItemStatus
import newrecipe.photos.callbacks.PhotoSelectionUpdate
import ui.adapter.ClickHandler
import app.myrecipes.newrecipe.StepCategoryUiState
import com.braderel.android.view.customlayout.recipe.imageselection.ImageItem
import com.braderel.domain.model.FilterChild
import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.newrecipe.pager.BlockPageChangeListener
import app.newrecipe.pager.NavigateToStep
import app.newrecipe.pager.NewRecipeEvent
import app.newrecipe.pager.NewRecipeViewModelCallback
import newrecipe.photos.callbacks.PhotoSelectionState
import ui.newrecipe.SendRecipeData
import androidx.core.os.bundleOf
import com.braderel.android.R
import app.repository.MyRecipesRepository
import app.session.PreferenceManager
import com.braderel.android.core.BaseViewModel
import com.braderel.android.ui.myrecipes.PostDraftModel
import com.braderel.domain.model.apienums.MessageType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * The upload wizard (screens/send-recipe/{post}): the recipe's info is saved as a draft
 * (POST posts, then PUT posts/{post}), photos are added to the draft, and the draft is sent with
 * its categories (POST posts/{post}/details). A new recipe has no post id until its first save.
 */
@HiltViewModel
class NewRecipeViewModel @Inject constructor(
    private val myRecipesRepository: MyRecipesRepository,
    val preferenceManager: PreferenceManager,
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    /** The recipe the wizard was opened with; null for a new recipe. */
    var draftModel: PostDraftModel? = null
        private set

    /** The draft's id once it exists; -1 before a new recipe's first save. */
    var postId: Int = -1
        private set

    /** True while the recipe's info has changes that are not saved. */
    var shouldShowSaveDialog = false

    /** Asks the screen to show the "did you save" dialog before leaving. */
    val saveDialogEvent = MutableLiveData<Boolean>()

    var termsContent: String? = null

    private val eventFlow = MutableSharedFlow<NewRecipeEvent>()
    val events: SharedFlow<NewRecipeEvent>
        get() = eventFlow

    override fun fetchExtras(extras: Bundle) {
        setExtras(BundleCompat.getParcelable(extras, "newRecipeDraftModel", PostDraftModel::class.java))
        if (postId == -1) {
            postId = extras.getString("postId")?.toIntOrNull() ?: -1
        }
    }

    fun setExtras(model: PostDraftModel?) {
        draftModel = model
        if (model != null) {
            postId = model.post.id
        }
    }

    /** What the wizard shows for this recipe, or for a new one ("0"). */
    fun getSendRecipeData() {
        showLoading()
        sendRequest(
            request = { myRecipesRepository.getSendRecipeData((if (postId == -1) 0 else postId).toString()) },
            onSuccess = { response ->
                hideLoading()
                NewRecipeViewModelCallback(this, 3).invoke(response)
            },
            onError = ::onRequestFailed,
        )
    }

    /**
     * Saves the recipe's info: a new draft on the first save, the same draft after that.
     * onSaved gets the draft's id.
     */
    fun saveRecipeInfo(
        title: String?,
        story: String?,
        ingredients: String?,
        preparation: List<String>,
        selectedCompetition: Int?,
        onSaved: (Int) -> Unit = {},
    ) {
        showLoading()
        val currentPostId = postId
        sendRequest(
            request = {
                if (currentPostId == -1) {
                    myRecipesRepository.saveAsDraftRecipe(title, story, ingredients, preparation, selectedCompetition)
                } else {
                    myRecipesRepository.editDraftRecipe(currentPostId, title, story, ingredients, preparation, selectedCompetition)
                }
            },
            onSuccess = { response ->
                hideLoading()
                shouldShowSaveDialog = false
                val savedId = if (currentPostId == -1) response.getPostId() else currentPostId
                postId = savedId
                response.getMessage()?.let { showMessage(MessageType.SUCCESS, it) }
                onSaved(savedId)
            },
            onError = ::onRequestFailed,
        )
    }

    /** Sends the draft with the given fields (categories, taxonomies, terms). */
    fun publishPost(params: HashMap<String, String>) {
        val currentPostId = postId.takeIf { it != -1 } ?: return
        showLoading()
        sendRequest(
            request = { myRecipesRepository.publishPost(currentPostId, params) },
            onSuccess = {
                hideLoading()
                viewModelScope.launch { eventFlow.emit(BlockPageChangeListener) }
                navigateBackWithResult(
                    R.id.navigation_my_recipes,
                    bundleOf(
                        "shouldRefreshPage" to true,
                        "isSaveAsDraft" to true,
                    ),
                    "newPost",
                )
            },
            onError = ::onRequestFailed,
        )
    }

    fun navigateToStep(step: SendRecipeSteps) {
        viewModelScope.launch { eventFlow.emit(NavigateToStep(step)) }
    }

    private fun onRequestFailed(exception: Exception) {
        hideLoading()
        handleException(exception)
    }

    /** The photos picked on this device for the draft, not yet sent. */
    val selectedLocalImageUris = MutableLiveData<List<Uri>>(emptyList())

    /** The photo list as the edit sheet left it. */
    var editedImageItems: List<ImageItem> = emptyList()
        private set

    /** Where the camera writes the photo being taken. */
    var latestTmpUri: Uri? = null
        private set

    /** The categories chosen in step 3. */
    var selectedCategories: List<FilterChild> = emptyList()
        private set

    val stepCategoryUiState = MutableLiveData<StepCategoryUiState>()

    /** The same state as [stepCategoryUiState], as the draft loader sets it. */
    val stepCategoryDetails: MutableLiveData<StepCategoryUiState>
        get() = stepCategoryUiState

    /** The recipe's info as loaded for the info step. */
    val sendRecipeData = MutableLiveData<SendRecipeData>()

    /** How many photos the draft may hold. */
    val maxDraftPhotoCount = MutableLiveData<Int>()

    /** The draft's photos as the photo step shows them. */
    val imageItems: MutableList<ImageItem> = ArrayList()

    /** How many photos the draft holds on the server. */
    var imageCount = 0

    /** The photo tips of the draft. */
    val tips: MutableList<String> = ArrayList()

    val photoSelectionState = MutableLiveData<PhotoSelectionState>()

    fun updateCurrentImageList(list: List<ImageItem>) {
        val items = list.toList()
        imageItems.clear()
        imageItems.addAll(items)
    }

    /** Marks the category with [categoryId] among [categories] as chosen. */
    fun selectCategory(categoryId: Int, categories: List<FilterChild>) {
        val category = categories.find { it.categoryId?.toIntOrNull() == categoryId } ?: return
        category.isChecked = true
        if (category !in selectedCategories) {
            selectedCategories = selectedCategories + category
        }
    }

    var isTermsAccepted = false
        private set

    fun canAddMorePhoto(): Boolean = selectedLocalImageUris.value.orEmpty().size < MAX_PHOTO_COUNT

    fun setLatestTmpUri(uri: Uri) {
        latestTmpUri = uri
    }

    fun addLocalImages(uris: List<Uri>) {
        selectedLocalImageUris.value = (selectedLocalImageUris.value.orEmpty() + uris).take(MAX_PHOTO_COUNT)
    }

    fun updateEditedImageList(items: List<ImageItem>) {
        editedImageItems = items
    }

    fun setSelectedCategories(categories: List<FilterChild>) {
        selectedCategories = categories
    }

    fun termsAccepted(accepted: Boolean) {
        isTermsAccepted = accepted
    }

    fun navigateBackPressed() {
        saveDialogEvent.value = true
    }

    /** Position in the photo-edit list of the image being cropped; the crop result replaces it. */
    var selectedImageListPosition = 0

    /** The competition the recipe joins, sent with its info; null for none. */
    var selectedCompetitionId: Int? = null

    /**
     * Saves the recipe's info from request. Afterwards the wizard goes to step, or, when
     * isSaveAsDraft is true, back to the recipes with the draft saved.
     */
    fun saveRecipe(request: EditRecipeDraftRequest, step: SendRecipeSteps, isSaveAsDraft: Boolean?) {
        saveRecipeInfo(
            request.title,
            request.story,
            request.ingredients,
            request.preparations.orEmpty(),
            request.selectedCompetitionId,
        ) {
            if (isSaveAsDraft == true) {
                navigateBackWithResult(
                    R.id.navigation_my_recipes,
                    bundleOf(
                        "shouldRefreshPage" to true,
                        "isSaveAsDraft" to true,
                    ),
                    "newPost",
                )
            } else {
                navigateToStep(step)
            }
        }
    }

    /**
     * Makes the photo with imageId the draft's cover. The list shows it at once; a failed request
     * gives the cover back to the photo that had it (ClickHandler kind 2).
     */
    fun setAsCoverPhoto(imageId: Int) {
        val currentPostId = postId.takeIf { it != -1 } ?: return
        val previousCoverId = imageItems.firstOrNull { it.status == ImageItemStatus.COVER }?.imageId
        val updated = ArrayList(imageItems.map {
            when {
                it.status == ImageItemStatus.COVER -> it.copy(status = ImageItemStatus.NORMAL)
                it.imageId == imageId -> it.copy(status = ImageItemStatus.COVER)
                else -> it
            }
        })
        updateCurrentImageList(updated)
        photoSelectionState.value = PhotoSelectionUpdate(updated)
        sendRequest(
            request = { myRecipesRepository.setAsCoverPhoto(currentPostId, imageId) },
            onSuccess = {},
            onError = { ClickHandler(this, 2, previousCoverId, updated).invoke(it) },
        )
    }

    /**
     * Deletes the photo with imageId from the draft; the photos after its order move up one. A
     * failed request puts the previous list back (ViewClickHandler kind 10).
     */
    fun deletePhoto(imageId: Int, order: Int) {
        val currentPostId = postId.takeIf { it != -1 } ?: return
        val previousItems = ArrayList(imageItems)
        updateCurrentImageList(
            previousItems.filter { it.imageId != imageId }
                .map { if (it.order > order) it.copy(order = it.order - 1) else it }
        )
        sendRequest(
            request = { myRecipesRepository.deletePhoto(currentPostId, imageId) },
            onSuccess = {},
            onError = { ViewClickHandler(10, this, previousItems).invoke(it) },
        )
    }

    /**
     * Sends the photos in files to the draft in one request. They join the list as UPLOADING
     * items, each under its file's uri, which the reply's old names match (callback kind 4); a
     * failed request marks them as ERROR (any other kind).
     */
    fun uploadPhotos(files: List<File>) {
        val currentPostId = postId.takeIf { it != -1 } ?: return
        if (files.isEmpty()) return
        val uploading = files.mapIndexed { index, file ->
            ImageItem(0, Uri.fromFile(file).toString(), ImageItemStatus.UPLOADING, imageItems.size + index + 1)
        }
        val updated = ArrayList(imageItems.filter { item -> uploading.none { it.imageUri == item.imageUri } } + uploading)
        updateCurrentImageList(updated)
        photoSelectionState.value = PhotoSelectionUpdate(updated)
        sendRequest(
            request = {
                myRecipesRepository.uploadPhoto(currentPostId, files.map {
                    MultipartBody.Part.createFormData("files[]", it.name, it.asRequestBody("image/jpeg".toMediaType()))
                })
            },
            onSuccess = { NewRecipeViewModelCallback(this, 4).invoke(it) },
            onError = { NewRecipeViewModelCallback(this, 5).invoke(it) },
        )
    }

    companion object {
        const val MAX_PHOTO_COUNT = 10
    }
}
