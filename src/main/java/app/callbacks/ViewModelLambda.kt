/*
 * A single callable that runs one of several view-model actions chosen by `kind`. `model` is cast
 * to the view model or fragment each branch needs, and `p1` to the value it receives. Kinds 0–3
 * update LiveData state and return Unit, kind 4 returns a Boolean, and the other kinds return a
 * copied PayWallUiState, so callers must use a kind whose return value they expect. Both
 * constructors set the same three fields.
 */
package app.callbacks

import com.braderel.android.core.BaseViewModel
import com.braderel.android.ui.detail.recipe.RecipeDetailPageViewModel
import com.braderel.android.ui.menu.users.UsersViewModel
import com.braderel.android.ui.menu.users.adapter.model.UserItem
import com.braderel.android.ui.myrecipes.page.MyRecipesPageViewModel
import com.braderel.android.ui.pelvirel.detail.RecipeBookDetailViewModel
import com.braderel.android.ui.pelvirel.detail.RecipeBookFilterBottomSheetFragment
import com.braderel.android.ui.subscription.revenuecat.PayWallViewModel
import com.braderel.android.utils.FilterModel
import com.braderel.domain.model.RecipeBookListPage
import com.braderel.domain.model.response.UsersResponse

import app.ui2.orFalse

import app.ui2.SwitchFunction

import app.myrecipes.page.EmptyPostList
import app.myrecipes.page.PostList

import app.users.items.LoadingItemType

import app.paywall.PayWallUiState

/** Shared view model callback; [kind] selects the action, [argument] and [model] are the values it works on. */
class ViewModelLambda : (Any?) -> Any? {
    @JvmField val kind: Int
    @JvmField val argument: Int
    @JvmField val model: Any

    /**
     * This constructor takes `argument` first and requires a BaseViewModel; the one below accepts
     * any model.
     */
    constructor(argument: Int, model: BaseViewModel, kind: Int) {
        this.kind = kind
        this.argument = argument
        this.model = model
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Kind 0 handles a users page response. `argument` is compared with 1, so only results
            // for an argument above 1 clear paginationLoading.
            0 -> {
                val response = p1 as UsersResponse
                val viewModel = model as UsersViewModel
                viewModel.loadingState.value = false
                // A null users list and null entries are dropped, giving an empty list.
                val users = response.users?.filterNotNull()?.takeIf { it.isNotEmpty() } ?: emptyList()
                val items = users.map { UserItem(it) }
                val userItems = viewModel.userItems
                // The loading row is removed before the new users are appended, so it does not
                // stay between pages.
                userItems.remove(LoadingItemType.INSTANCE)
                userItems.addAll(items)
                viewModel.usersState.postValue(UsersSuccessState(userItems))
                if (argument > 1) {
                    viewModel.paginationLoading.value = false
                }
                // A non-empty response never sets lastPage; an empty users list marks it.
                if (response.users?.isEmpty().orFalse) {
                    viewModel.lastPage = true
                }
            }
            // Kind 1 undoes pending claps after a failure. Both pending counters are reset and
            // `argument` is subtracted from the clap count. For example, a count of 12 with
            // argument 3 becomes 9. When dynamicData holds null it stays null. The exception then
            // goes to handleException.
            1 -> {
                val exception = p1 as Exception
                val viewModel = model as RecipeDetailPageViewModel
                viewModel.pendingClaps.value = 0
                viewModel.pendingClapsLiveData.postValue(0)
                val dynamicData = viewModel.dynamicData
                val current = dynamicData.value
                dynamicData.value = current?.copy(dynamicData.value?.clapCount?.let { it - argument })
                viewModel.handleException(exception)
            }
            // Kind 2 removes the post whose id equals `argument`. If none matches, the list is
            // unchanged and the page state is still reposted: EmptyPostList when no posts remain,
            // PostList otherwise.
            2 -> {
                val viewModel = model as MyRecipesPageViewModel
                val post = viewModel.posts.firstOrNull { it.id == argument }
                val posts = viewModel.posts
                posts.remove(post)
                val empty = posts.isEmpty()
                val pageState = viewModel.pageState
                if (!empty) {
                    pageState.postValue(PostList(posts))
                } else {
                    pageState.postValue(EmptyPostList)
                }
            }
            3 -> {
                val page = p1 as RecipeBookListPage
                val viewModel = model as RecipeBookDetailViewModel
                // Filters are replaced only when `argument` is 1, after removing entries matched
                // by SwitchFunction(9); other values keep the current filters.
                if (argument == 1) {
                    val filters = page.filters.toMutableList()
                    filters.removeAll { SwitchFunction(9)(it) as Boolean }
                    viewModel.filters.postValue(filters)
                }
                // Posts accumulate across calls, and both loading flags are cleared afterwards.
                viewModel.posts.addAll(page.posts)
                viewModel.postsLiveData.postValue(viewModel.posts)
                viewModel.recipeBookPage.value = page
                viewModel.loading.value = false
                viewModel.paginationLoading.value = false
            }
            // Kind 4 is a predicate: true when the filter type's label equals the slug of the
            // filter parent at index `argument`, which must be in range.
            4 -> {
                val filter = p1 as FilterModel
                return filter.type.label ==
                    (model as RecipeBookFilterBottomSheetFragment).filterParents()[argument].slug
            }
            else -> {
                // Returns a copy of the state that selects package argument, with its product
                // resolved from that package's stored variation.
                val state = p1 as PayWallUiState
                val viewModel = model as PayWallViewModel
                val selectedVariationsByPackage = viewModel.currentState.selectedVariationsByPackage
                val packageIndex = argument
                return state.copy(
                    selectedPackageIndex = packageIndex,
                    selectedProduct = viewModel.findProductById(selectedVariationsByPackage[packageIndex])
                )
            }
        }
        // Returned by kinds 0–3, which only update state.
        return Unit
    }

    /**
     * Same fields as the first constructor, but `model` may be any object, such as the fragment
     * that kind 4 uses.
     */
    constructor(model: Any, argument: Int, kind: Int) {
        this.kind = kind
        this.model = model
        this.argument = argument
    }
}
