package com.braderel.android.ui.myrecipes

import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import com.braderel.android.core.BaseViewModel
import app.myrecipes.ui.MyRecipesViewModelAction
import app.myrecipes.ui.ResultState
import app.repository.MyRecipesRepository
import com.braderel.android.R
import com.braderel.android.ui.myrecipes.newrecipe.SendRecipeSteps
import com.braderel.domain.model.Post
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The My recipes tab (screens/send-recipe-home): its tabs with their first page, and whether the
 * user may send a new recipe (users/can-do).
 */
@HiltViewModel
class MyRecipesViewModel @Inject constructor(
    private val myRecipesRepository: MyRecipesRepository,
) : BaseViewModel() {

    val resultState = MutableLiveData<ResultState>()

    val loadingState = MutableLiveData<ResultState>()

    var lastSelectedTab: Int = 0
        private set

    fun setLastSelectedTab(position: Int) {
        lastSelectedTab = position
    }

    fun getMyRecipesHomeData() {
        sendRequest(
            request = { myRecipesRepository.getMyRecipesHomeData(null, null, 1) },
            onSuccess = MyRecipesViewModelAction(this, 0),
            onError = MyRecipesViewModelAction(this, 1),
        )
    }

    fun canSendRecipe() {
        sendRequest(
            request = { myRecipesRepository.canSendRecipe(CAN_DO_SEND_RECIPE) },
            onSuccess = { navigate(R.id.newRecipeFragment, bundleOf("newRecipeDraftModel" to null)) },
            onError = MyRecipesViewModelAction(this, 2),
        )
    }

    /** A recipe of the user opened in the wizard at startStep. */
    fun openRecipe(post: Post, startStep: SendRecipeSteps, status: PostStatus) {
        navigate(
            R.id.newRecipeFragment,
            bundleOf("newRecipeDraftModel" to PostDraftModel(post, startStep, status))
        )
    }

    /** Reloads the tabs and their first page. */
    fun getPageData() {
        getMyRecipesHomeData()
    }

    companion object {
        const val CAN_DO_SEND_RECIPE = "send-recipe"
    }
}
