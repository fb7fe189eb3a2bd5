/*
 * Handles the outcome of a page load for the view model: action 0 receives the response, and any
 * other action receives the failure.
 */
package app.myrecipes.page

import api.response.MyRecipesHomeDataResponse

import com.braderel.android.ui.myrecipes.page.MyRecipesPageViewModel

class ViewModelCallback(
    private val viewModel: MyRecipesPageViewModel,
    private val action: Int
) : (Any) -> Unit {

    override fun invoke(argument: Any) {
        when (action) {
            0 -> {
                with(viewModel) {
                    // Cleared before the response is inspected, so a finished request lets the
                    // next load start.
                    isPaginating = false
                    val myRecipes = (argument as MyRecipesHomeDataResponse)
                    val cachedListWithElements = (postsState.value as? PostList)?.list.isNullOrEmpty().not()
                    // An empty page after earlier results marks the end and reposts what was
                    // loaded; an empty first page shows the empty state.
                    if (myRecipes.posts.isEmpty() && cachedListWithElements) {
                        isLast = true
                        postsState.postValue(PostList(loadedPosts))
                        return
                    }
                    if (myRecipes.posts.isEmpty()) {
                        postsState.postValue(EmptyListState)
                        isLast = true
                        return
                    }
                    loadedPosts.addAll(myRecipes.posts)
                    postsState.postValue(PostList(loadedPosts))
                }
            }
            else -> {
                // Failures are reported to the view model and replace the list state with
                // BannerAdHandle.
                viewModel.handleException((argument as Exception))
                viewModel.postsState.postValue(BannerAdHandle)
            }
        }
    }
}
