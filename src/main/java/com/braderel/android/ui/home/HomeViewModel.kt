package com.braderel.android.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.entity.toMenuItemEntity
import app.home.DeeplinkCallback
import app.home.HomeContent
import app.home.HomeDataCallback
import app.home.HomeState
import app.home.LikeToggleCallback
import app.home.ShowLatestVersion
import app.notifications3.EventBus
import app.premium.state.PremiumStateManager
import app.prefs.AppPreferences
import app.repository.CategoryRepository
import app.repository.MiscellaneousRepository
import app.repository.ProfileRepository
import app.session.PreferenceManager
import com.braderel.android.core.BaseViewModel
import com.braderel.android.utils.nytadmanager.NytAdManager
import com.braderel.domain.model.Author
import com.braderel.domain.model.UserActivity
import com.braderel.domain.model.response.HomePageDynamicDataResponse
import com.braderel.domain.model.response.HomePageResponse
import com.braderel.domain.model.response.RecipeListDataResponse
import com.braderel.domain.usecase.HomePageUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Loads the home screen: the page of blocks (the premium page for premium users), merged with the
 * user's dynamic data, and below it the pages of recipes picked for the user.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    private val homeRepository: CategoryRepository,
    private val menuRepository: ProfileRepository,
    private val miscellaneousRepository: MiscellaneousRepository,
    val userManager: PreferenceManager,
    private val eventBus: EventBus,
    val nytAdManager: NytAdManager,
    val premiumStateManager: PremiumStateManager,
    private val homePageUseCase: HomePageUseCase
) : BaseViewModel() {

    var homePageResponse: HomePageResponse? = null

    var homePageDynamicData: HomePageDynamicDataResponse? = null

    val homeState = MutableLiveData<HomeState>()
    val uiState: LiveData<HomeState> get() = homeState

    val recipeListData = MutableLiveData<RecipeListDataResponse>()
    val recipeListLoading = MutableLiveData(false)
    val refreshLoading = MutableLiveData(false)

    private var currentPage = 1

    init {
        viewModelScope.launch {
            eventBus.subscribe(HomeDataCallback(this@HomeViewModel, 2))
        }
        fetchHomePageData()
    }

    fun isPaginationLoading(): LiveData<Boolean> = recipeListLoading

    /**
     * Fetches the page of blocks, then the signed-in user's dynamic data, and publishes both as one
     * HomeContent. The recipe list starts again from its first page.
     */
    fun fetchHomePageData(isPremium: Boolean = premiumStateManager.premiumState.value) {
        refreshLoading.postValue(true)
        sendRequest(
            request = { homePageUseCase(isPremium).also { saveMenu(it) } },
            onSuccess = { response ->
                homePageResponse = response
                homeState.postValue(HomeContent(response, homePageDynamicData))
                showLatestVersion(response)
                fetchDynamicData()
                currentPage = 1
                loadNextPage(true)
            },
            onError = HomeDataCallback(this, 1)
        )
    }

    /**
     * The newest version that the home page names goes to the update check; a forced one asks for
     * an immediate update.
     */
    private fun showLatestVersion(response: HomePageResponse) {
        val latest = response.app.data?.latestVersion ?: return
        val version = latest.version?.toIntOrNull()
        sendViewEvent(ShowLatestVersion(version, version.takeIf { latest.isForce }))
    }

    /** Keeps the menu that comes with the home page, for guests too, for the menu tab; the page shows once it is kept. */
    private suspend fun saveMenu(response: HomePageResponse) {
        val menu = response.app.data?.hamburgerMenuData?.flatten() ?: return
        runCatching { menuRepository.saveMenuList(menu.map { it.toMenuItemEntity() }) }
    }

    private fun fetchDynamicData() {
        if (!(userManager as AppPreferences).isLogin()) {
            refreshLoading.postValue(false)
            return
        }
        sendRequest(
            request = { homeRepository.homePageDynamicData() },
            onSuccess = { dynamicData ->
                homePageDynamicData = dynamicData
                homePageResponse?.let { homeState.postValue(HomeContent(it, dynamicData)) }
                refreshLoading.postValue(false)
            },
            onError = HomeDataCallback(this, 1)
        )
    }

    /**
     * Loads the next page of the recipes picked for the user; isRefresh starts from the first one.
     */
    fun loadNextPage(isRefresh: Boolean) {
        if (isRefresh) currentPage = 1
        recipeListLoading.value = true
        val page = currentPage++
        sendRequest(
            request = { homeRepository.getInterestedPosts(page) },
            onSuccess = HomeDataCallback(this, 0),
            onError = {
                if (currentPage == page + 1) currentPage = page
                recipeListLoading.postValue(false)
            }
        )
    }

    fun toggleLike(activity: UserActivity) {
        if (activity.isLike) {
            sendRequest(
                request = { homeRepository.disLikeUserActivity(activity.id.toString()) },
                onSuccess = LikeToggleCallback(activity, this, 1),
                onError = { }
            )
        } else {
            sendRequest(
                request = { homeRepository.likeUserActivity(activity.id.toString()) },
                onSuccess = LikeToggleCallback(activity, this, 0),
                onError = { }
            )
        }
    }

    /** Follows the author, or unfollows one already followed; [onDone] gets the new state. */
    fun toggleFollow(author: Author, onDone: (Boolean) -> Unit) {
        val follow = !author.isFollowing
        sendRequest(
            request = { if (follow) homeRepository.followUser(author.id) else homeRepository.unfollowUser(author.id) },
            onSuccess = {
                author.isFollowing = follow
                onDone(follow)
            },
            onError = { }
        )
    }

    /**
     * Resolves a web URL shown on home to an app deep link; the screen opens whichever it gets.
     */
    fun onViewUrlRequest(url: String) {
        sendRequest(
            request = { miscellaneousRepository.urlToDeeplink(url) },
            onSuccess = DeeplinkCallback(this, url, 0),
            onError = DeeplinkCallback(this, url, 1)
        )
    }
}
