package app.authors

import androidx.lifecycle.SavedStateHandle
import com.braderel.android.core.BaseViewModel

/**
 * ViewModel that keeps the selected tab of the authors screen.
 */
class AuthorsTabViewModel(
    private val savedState: SavedStateHandle // Manages saved instance state for configuration changes.
) : BaseViewModel() {

    /**
     * Keeps track of the last selected tab index.
     * Retrieved from saved state or defaults to 0.
     */
    var lastSelectedTabIndex: Int = savedState["CURRENT_SELECTED_TAB"] ?: 0

    /**
     * Saves the current state (selected tab) into the saved instance state.
     */
    fun saveState() {
        // The property is a plain var, so a new lastSelectedTabIndex reaches saved state only when
        // this is called.
        savedState["CURRENT_SELECTED_TAB"] = lastSelectedTabIndex
    }
}
