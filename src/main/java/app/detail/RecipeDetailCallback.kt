/*
 * Applies asynchronous results to RecipeDetailPageViewModel, with one branch per callback type.
 * The branches store recipe detail or dynamic data, clear loading, handle errors, reset progress,
 * navigate to add-to-book, page related posts, and toggle a flag on the user part of dynamic data.
 * Every branch returns Unit.
 */
package app.detail

import api.response.RelatedPostsResponse
import app.recipedetail.DetailStateDefaults
import com.braderel.android.ui.detail.recipe.RecipeDetailPageViewModel
import com.braderel.domain.model.recipedetail.RecipeDetailResponse
import com.braderel.domain.model.response.DynamicDataResponse
import functional.Thunk1

// callbackType selects which view model result this callback handles.
class RecipeDetailCallback(
    private val viewModel: RecipeDetailPageViewModel,
    private val callbackType: Int
) : (Any?) -> Any {
    override fun invoke(response: Any?): Any {
        when (callbackType) {
            0 -> {
                with(viewModel) {
                    // Dynamic data is fetched only after the detail arrives, so that load always
                    // follows this one.
                    recipeDetail.value = (response as RecipeDetailResponse)
                    setLoading(false)
                    fetchDynamicData()
                }
            }

            1 -> viewModel.run {
                dynamicData.value = response as DynamicDataResponse
                setLoading(false)
            }

            2 -> viewModel.run {
                // Clears the note in place on the current object; a null dynamic data or null user
                // skips it.
                dynamicData.value?.dynamicDataUser?.note = ""
            }

            3 -> viewModel.run {
                handleException(response as Exception)
                setLoading(false)
            }

            4 -> viewModel.run {
                progressState.value = 0
                progressLiveData.postValue(0)
            }

            5 -> {
                viewModel.navigate(DetailStateDefaults.nullStateHolder.detailToAddToBook(
                    response as DynamicDataResponse, viewModel.currentBookId))
            }

            6 -> viewModel.run {
                val data = response as RelatedPostsResponse
                relatedLoading.value = false
                // An empty page marks the end, which stops RelatedPostsScrollListener from
                // requesting more. Pages accumulate in relatedPosts, and the whole list is
                // republished each time.
                if (data.list.isEmpty()) relatedLastPage = true
                relatedPosts.addAll(data.list)
                relatedPostsLiveData.value = relatedPosts
            }

            7 -> with(viewModel) {
                // Rebuilds dynamicData from currentDynamicData, copying the user part with its
                // first parameter set to true. The else branch does the same with false.
                dynamicData.value = currentDynamicData
                    .value?.let {
                        it.copy(dynamicDataUser = it.dynamicDataUser?.copy(true))
                    }
            }

            else -> viewModel.run {
                dynamicData.value = currentDynamicData.value?.let {
                    it.copy(dynamicDataUser = it.dynamicDataUser?.copy(false))
                }
            }
        }
        return Unit
    }
}
