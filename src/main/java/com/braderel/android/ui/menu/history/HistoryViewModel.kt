package com.braderel.android.ui.menu.history

import app.repository.NotificationRepository
import app.session.PreferenceManager
import com.braderel.android.core.BaseViewModel
import com.braderel.android.ui.pelvirel.powermenu.CustomPowerMenuItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The history screen's view model. */
@HiltViewModel
class HistoryViewModel @Inject constructor(
    private val recipeDetailRepository: NotificationRepository,
    val preferenceManager: PreferenceManager,
) : BaseViewModel() {

    fun onPopUpItemClicked(item: CustomPowerMenuItem, position: Int) {}
}
