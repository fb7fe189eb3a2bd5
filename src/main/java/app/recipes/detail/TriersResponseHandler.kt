/*
 * Applies a triers page result to the view model: mode 0 appends a successful response, and any
 * other mode handles an exception and rolls back paging.
 */
package app.recipes.detail

import com.braderel.android.ui.detail.triers.RecipeDetailTriersViewModel
import com.braderel.domain.model.response.TriersResponse

class TriersResponseHandler(
    val viewModel: RecipeDetailTriersViewModel,
    val mode : Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                val response = p1 as TriersResponse
                // An empty page marks the end, and the empty state shows only when the first page
                // is empty.
                viewModel.isLastPage = response.list.isEmpty()
                viewModel.showEmptyState.postValue(response.list.isEmpty() && viewModel.currentPage == 1)
                viewModel.isLoading.postValue(false)
                viewModel.photos.addAll(response.list)
                viewModel.photosLiveData.value = viewModel.photos
                // A pending photo id above 0 fires one scroll event and is then cleared; an id of
                // 0 or less stays pending.
                viewModel.pendingPhotoId?.let {
                    if (it > 0) {
                        viewModel.sendViewEvent(ScrollToPhotoEvent)
                        viewModel.pendingPhotoId = null
                    }
                }
                viewModel.isPageLoading.value = false

            }
            else -> {
                val error = p1 as Exception
                // For example, a failure at page 3 leaves currentPage at 2, and page 1 never drops
                // lower.
                if (viewModel.currentPage > 1) viewModel.currentPage--
                viewModel.isLoading.postValue(false)
                viewModel.isPageLoading.postValue(false)
                viewModel.handleException(error)
            }
        }
        return Unit
    }
}
