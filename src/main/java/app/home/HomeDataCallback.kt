/*
 * Callback whose kind picks how an asynchronous result updates the HomeViewModel: kind 0 stores
 * recipe list data, kind 1 ends refresh loading, and any other kind reacts to session and
 * dynamic-data events.
 */
package app.home

import app.notifications3.DynamicDataUpdate
import app.notifications3.Event
import app.notifications3.Login
import app.notifications3.Logout
import com.braderel.android.ui.home.HomeViewModel
import com.braderel.domain.model.response.RecipeListDataResponse

class HomeDataCallback(
    private val viewModel: HomeViewModel,
    private val kind: Int
) : (Any) -> Unit {
    override fun invoke(any: Any) {
        when (kind) {
            0 -> {
                with(viewModel) {
                    // setValue is the main-thread LiveData call, so this path must run on the main
                    // thread; the loading flag is posted after the data.
                    recipeListData.setValue(any as RecipeListDataResponse)
                    recipeListLoading.postValue(false)
                }
            }
            1 -> {
                viewModel.refreshLoading.postValue(false)
            }
            else -> {
                // A non-Event argument throws ClassCastException; unlisted Event types are
                // ignored.
                when (val event = any as Event) {
                    is DynamicDataUpdate -> {
                        // Stored even when no home page has loaded, so a later merge can use it.
                        viewModel.homePageDynamicData = event.data
                        viewModel.homePageResponse?.let { updateHome ->
                            val mergedHomeDto = HomeContent(updateHome, event.data)
                            viewModel.homeState.postValue(mergedHomeDto)
                        }
                    }
                    is Logout -> {
                        viewModel.homePageDynamicData = null
                        viewModel.fetchHomePageData(false)
                    }
                    is Login -> {
                        // After login, a refetch with true happens only while premium state is
                        // true.
                        if (viewModel.premiumStateManager.premiumState.value) {
                            viewModel.fetchHomePageData(true)
                        }
                    }
                    else -> {}
                }
            }
        }
    }
}
