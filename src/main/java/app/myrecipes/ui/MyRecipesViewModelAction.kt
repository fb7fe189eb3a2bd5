package app.myrecipes.ui

import com.braderel.android.ui.myrecipes.MyRecipesViewModel
import api.response.MyRecipesHomeDataResponse

/**
 * Routes a load result into MyRecipesViewModel's state by kind: kind 0 casts the argument to a
 * home data response, and any other kind casts it to Exception, so a wrong argument type throws
 * ClassCastException.
 */
class MyRecipesViewModelAction(val viewModel: MyRecipesViewModel, val kind: Int): (Any?) -> Unit {
    override fun invoke(response: Any?) {
        when(kind) {
            // An empty filter list gives EmptyState even when posts are present; otherwise the
            // posts and filters go into Recipes.
            0 -> { (response as MyRecipesHomeDataResponse)
                    .apply { viewModel.resultState.postValue(if (filter.isEmpty()) EmptyState else Recipes(posts, filter)) }
            }
            // Kind 1 hands the exception to the view model, then posts ErrorState; other kinds
            // post LoadingState first, then hand the exception over.
            1 -> { (response as Exception).apply {
                    viewModel.handleException(this)
                    viewModel.resultState.postValue(ErrorState.INSTANCE)
            } }
            else -> { (response as Exception).apply {
                    viewModel.loadingState.postValue(LoadingState)
                    viewModel.handleException(this)
            } }
        }
    }
}
