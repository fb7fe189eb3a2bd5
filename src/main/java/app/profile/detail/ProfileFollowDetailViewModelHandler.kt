/*
 * Applies the results of the follow detail view model's actions back onto its state, choosing the
 * effect by caseIndex: 0 is unfollow, 1 is follow, 2 is a loaded page of users, and any other
 * value is an exception. The follow effects adjust followingCount only on the user's own profile.
 * The list effect appends each page to userList and publishes the whole list as a Page state.
 */
package app.profile.detail

import com.braderel.android.ui.profile.ProfileType
import com.braderel.android.ui.profile.detail.ProfileFollowDetailViewModel
import com.braderel.domain.model.Author
import kotlinx.coroutines.flow.update

class ProfileFollowDetailViewModelHandler(val viewModel: ProfileFollowDetailViewModel, val caseIndex : Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?) = when (caseIndex) {
            0 -> unfollowActionEffect(p1, viewModel)
            1 -> followActionEffect(p1, viewModel)
            2 -> getUserListActionEffect(p1, viewModel)
            else -> exceptionActionEffect(p1, viewModel)
        }

    private fun unfollowActionEffect(p1: Any?, viewModel: ProfileFollowDetailViewModel) {
        if (viewModel.profileType == ProfileType.MY_PROFILE)
            // If followingCount has no value yet, the null carries through the safe call and null
            // is posted.
            viewModel.followingCount.postValue(viewModel.followingCount.value?.minus(1))
    }

    private fun followActionEffect(p1: Any?, viewModel: ProfileFollowDetailViewModel) {
        if (viewModel.profileType == ProfileType.MY_PROFILE)
            viewModel.followingCount.postValue(viewModel.followingCount.value?.plus(1))
    }

    private fun getUserListActionEffect(p1: Any?, viewModel: ProfileFollowDetailViewModel) {
        val authors = p1 as List<Author>
        when {
            // An empty page marks the last page when items are already loaded. Otherwise the
            // screen gets an empty state: EMPTY_LIST when there is no search query,
            // NO_SEARCH_RESULT when there is one.
            authors.isEmpty() -> when {
                !viewModel.userList.value.isNullOrEmpty() -> viewModel.lastPageReached.value = true
                viewModel.searchQuery.value.isNullOrEmpty() -> viewModel.pageState.postValue(ProfileFollowDetailMessages.EMPTY_LIST)
                viewModel.searchQuery.value.isNullOrEmpty().not() -> viewModel.pageState.postValue(ProfileFollowDetailMessages.NO_SEARCH_RESULT)
            }
            else -> {
                // New authors are appended rather than replacing the list: with 20 loaded and 20
                // received, the posted Page carries 40.
                viewModel.userList.update { (it ?: emptyList()) + authors }
                viewModel.pageState.postValue(Page(viewModel.userList.value ?: emptyList()))
            }
        }
    }

    private fun exceptionActionEffect(p1 : Any?, viewModel: ProfileFollowDetailViewModel) {
        viewModel.handleException(p1 as Exception)
    }
}
