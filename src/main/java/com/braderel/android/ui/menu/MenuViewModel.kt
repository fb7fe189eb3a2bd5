package com.braderel.android.ui.menu

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.entity.toHamburgerMenuModel
import app.entity.toMenuItemEntity
import app.notifications3.DynamicDataUpdate
import app.notifications3.Event
import app.notifications3.EventBus
import app.notifications3.Login
import app.premium.state.PremiumStateManager
import app.repository.CategoryRepository
import app.repository.ProfileRepository
import app.session.PreferenceManager
import com.braderel.android.core.BaseViewModel
import com.braderel.domain.model.HamburgerMenuModel
import com.braderel.domain.model.response.HomePageDynamicDataResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The menu tab: the server-driven menu rows (kept in the menu_items table between launches), the
 * signed-in user's dynamic data and the events of the app's event bus.
 */
@HiltViewModel
class MenuViewModel @Inject constructor(
    private val homeRepository: CategoryRepository,
    val preferenceManager: PreferenceManager,
    private val menuRepository: ProfileRepository,
    private val eventBus: EventBus,
    val premiumStateManager: PremiumStateManager,
) : BaseViewModel() {

    val menuItems = MutableLiveData<List<HamburgerMenuModel>>()

    val dynamicData = MutableLiveData<HomePageDynamicDataResponse>()

    val busEvent = MutableLiveData<Event>()

    init {
        viewModelScope.launch {
            eventBus.subscribe { event ->
                if (event is Event) busEvent.postValue(event)
                if (event is Login) fetchDynamicData()
            }
        }
        loadMenu()
        fetchDynamicData()
    }

    /** Shows the rows kept from the last menu the server sent. */
    fun loadMenu() {
        sendRequest(
            request = { menuRepository.getMenuList() },
            onSuccess = { list -> menuItems.postValue(list.map { it.toHamburgerMenuModel() }.sortedBy { it.index }) },
            onError = ::handleException,
        )
    }

    /**
     * The dynamic data holds the menu and the premium state; it is fetched for signed-in users and again on sign-in,
     * and goes out on the event bus too, so that home shows the signed-in user's content.
     */
    fun fetchDynamicData() {
        if (!preferenceManager.isLogin()) return
        sendRequest(
            request = { homeRepository.homePageDynamicData() },
            onSuccess = {
                dynamicData.postValue(it)
                viewModelScope.launch { eventBus.publish(DynamicDataUpdate(it)) }
            },
            onError = ::handleException,
        )
    }

    /** Shows the menu of a new dynamic data response and keeps it for the next launch. */
    fun updateMenu(response: HomePageDynamicDataResponse) {
        val list = response.coverModel?.appData?.hamburgerMenu?.flatten() ?: return
        menuItems.postValue(list.sortedBy { it.index })
        sendRequest(
            request = { menuRepository.saveMenuList(list.map { it.toMenuItemEntity() }) },
            onSuccess = {},
            onError = ::handleException,
        )
    }

    /** A row that needs a signed-in user starts the auth flow first; others open their deeplink. */
    fun onMenuItemClicked(item: HamburgerMenuModel) {
        if (item.needsLogin == true && !preferenceManager.isLogin()) {
            startAuthFlow()
            return
        }
        item.deeplink?.let { openDeeplink(it) }
    }
}
