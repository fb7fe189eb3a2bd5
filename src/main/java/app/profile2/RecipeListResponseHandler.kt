/*
 * Applies one page of recipe results, or an error, to ProfileRecipesViewModel, with the type code
 * chosen at construction deciding whether the argument is a RecipeListDataResponse or an
 * Exception.
 */
package app.profile2

import com.braderel.domain.model.response.RecipeListDataResponse

import com.braderel.android.ui.profile.tabs.recipes.ProfileRecipesViewModel

import kotlinx.coroutines.flow.update

import functional.Thunk1

class RecipeListResponseHandler(private val viewModel: ProfileRecipesViewModel, private val type: Int) : Thunk1 {
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                val response = p1 as RecipeListDataResponse
                // A non-empty page is appended to the existing recipes, and the whole accumulated
                // list is posted as a RecipeListResult.
                if (!response.data.isEmpty()) {
                    viewModel.recipes.update { it.orEmpty() + response.data }
                    viewModel.mutableUiState.postValue(
                        app.profile2.RecipeListResult(viewModel.recipes.value.orEmpty())
                    )
                } else if (viewModel.recipes.value?.isNotEmpty() == true) {
                    // An empty page that follows earlier pages marks the end of paging and leaves
                    // the shown state unchanged.
                    viewModel.lastPage.value = true
                } else if (viewModel.searchQuery.value.isNullOrEmpty()) {
                    viewModel.mutableUiState.postValue(app.profile2.ProfileTabDescriptorSet.first)
                } else if (!viewModel.searchQuery.value.isNullOrEmpty()) {
                    viewModel.mutableUiState.postValue(app.profile2.ProfileTabDescriptorSet.third)
                }
            }

            else -> {
                val exception = p1 as Exception
                viewModel.handleException(exception)
            }
        }
    }
}
