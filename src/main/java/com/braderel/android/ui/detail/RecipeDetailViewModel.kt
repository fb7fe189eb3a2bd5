package com.braderel.android.ui.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.recipedetail.RecipeDetailFragmentArgs
import app.recipedetail.RecipeDetailFragmentArgsCompanion
import app.recipedetail.RecipeDetailResultCallback
import app.recipedetail.ShowCookingDialogAction
import app.session.PreferenceManager
import com.braderel.android.core.BaseViewModel
import com.braderel.domain.model.PublishedRecipeData
import com.braderel.domain.model.recipedetail.RecipeDetailResponse
import com.braderel.domain.model.response.MadeItResponse
import com.braderel.domain.model.response.RatePostResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.repository.MyRecipesRepository
import app.repository.NotificationRepository

/**
 * Host of the recipe detail pager. It loads the recipe's screen (or its preview), keeps the
 * cooking-mode flag and the title, and publishes a previewed recipe.
 */
class RecipeDetailViewModel(
    private val recipeDetailRepository: NotificationRepository,
    private val myRecipesRepository: MyRecipesRepository,
    private val savedStateHandle: SavedStateHandle,
    val preferenceManager: PreferenceManager
) : BaseViewModel() {

    private val args: RecipeDetailFragmentArgs =
        RecipeDetailFragmentArgsCompanion.fromSavedStateHandle(savedStateHandle)

    val postId: Int = args.post?.id ?: args.postId

    val commentId: Int = args.commentId

    val photoId: Int = args.photoId

    /**
     * Set by RecipeDetailActivity's arguments: a screen opened from a deeplink goes back through
     * the interstitial and not to the first page.
     */
    val isFromDeeplink: Boolean = savedStateHandle.get<Boolean>("isFromDeeplink") ?: false

    val isPreview: Boolean = savedStateHandle.get<Boolean>("isPreview") ?: false

    val publishedRecipeData: PublishedRecipeData? = savedStateHandle.get<PublishedRecipeData>("publishedRecipeData")

    val title = MutableLiveData<String>(args.post?.title)

    val isRenleZa = MutableLiveData(false)

    val recipeDetail = MutableLiveData<RecipeDetailResponse>()

    /**
     * A rating or "I made it" sent from the reply dialog; the content page updates its info block.
     */
    val dynamicDataRate = MutableLiveData<Pair<RatePostResponse?, MadeItResponse?>>()

    val showRatingDialog = MutableStateFlow(false)

    /**
     * The toolbar's share button; the fragment builds the share intent.
     */
    val shareClicked = MutableLiveData(false)

    init {
        fetchRecipeDetail()
    }

    fun fetchRecipeDetail() {
        showLoading()
        viewModelScope.launch {
            try {
                val response = if (isPreview) {
                    recipeDetailRepository.postDetailPreview(postId)
                } else {
                    recipeDetailRepository.getRecipeDetails(postId.toString())
                }
                recipeDetail.value = response
                title.value = response.title ?: response.post?.title
                hideLoading()
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    fun onClickOpenRenleZa() {
        isRenleZa.value = true
        sendViewEvent(ShowCookingDialogAction)
    }

    fun onClickCloseRenleZa() {
        isRenleZa.value = false
    }

    fun onClickShare() {
        shareClicked.value = true
    }

    fun updateDynamicDataRate(rate: RatePostResponse?, madeIt: MadeItResponse?) {
        dynamicDataRate.value = rate to madeIt
        // A rating is the moment to ask for a store review.
        if (rate != null) {
            showRatingDialog.value = true
        }
    }

    fun publishRecipe() {
        showLoading()
        viewModelScope.launch {
            try {
                val response = myRecipesRepository.publishPost(postId, hashMapOf())
                hideLoading()
                RecipeDetailResultCallback(this@RecipeDetailViewModel, 2).invoke(response)
            } catch (e: Exception) {
                RecipeDetailResultCallback(this@RecipeDetailViewModel, 1).invoke(e)
            }
        }
    }

    fun handleError(exception: Exception) {
        hideLoading()
        handleException(exception)
    }
}
