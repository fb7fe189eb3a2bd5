/*
 * Loads the history on creation and on each loadHistory call, publishing the post list in
 * historyItems. A chosen pop-up item can instead ask the server to delete the history, after which
 * historyItems is set to an empty list without loading again.
 */
package com.braderel.android.ui.menu.history

import androidx.lifecycle.MutableLiveData
import app.history.MenuItemTypeSwitchMap
import app.repository.NotificationRepository
import app.session.PreferenceManager
import com.braderel.android.core.BaseViewModel
import com.braderel.android.ui.pelvirel.powermenu.CustomPowerMenuItem
import com.braderel.domain.model.Post
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The history screen's view model: the recipes the user opened, and clearing them. */
@HiltViewModel
class HistoryViewModel @Inject constructor(
    private val recipeDetailRepository: NotificationRepository,
    val preferenceManager: PreferenceManager,
) : BaseViewModel() {

    val historyItems = MutableLiveData<List<Post>>()

    init {
        loadHistory()
    }

    fun loadHistory() {
        sendRequest(
            request = { recipeDetailRepository.getHistory() },
            onSuccess = { historyItems.postValue(it) },
            onError = ::handleException,
        )
    }

    /** The menu's one item (EDIT) clears the history. */
    fun onPopUpItemClicked(item: CustomPowerMenuItem, position: Int) {
        // The item's type ordinal is looked up in MenuItemTypeSwitchMap. Only the result 1 sends
        // the delete; any other result does nothing, and position is not used.
        when (MenuItemTypeSwitchMap.menuItemType[item.menuItemType.ordinal]) {
            1 -> sendRequest(
                request = { recipeDetailRepository.deleteHistory() },
                onSuccess = { historyItems.postValue(emptyList()) },
                onError = ::handleException,
            )
        }
    }
}
