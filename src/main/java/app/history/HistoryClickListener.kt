/*
 * Routes three history-screen clicks by the caseIndex fixed at construction: 0 starts the
 * fragment's auth flow, 1 asks its view model to navigate back, and any other value opens a pop-up
 * menu with a single delete-all entry, anchored to the clicked view's right bottom.
 */
package app.history

import android.view.View
import app.localization.LocalizationManager
import app.support.PowerMenuHelper
import com.braderel.android.ui.menu.history.HistoryFragment
import com.braderel.android.ui.pelvirel.powermenu.CustomPowerMenuItem

class HistoryClickListener(private val fragment: HistoryFragment, private val caseIndex: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (caseIndex) {
            0 -> {
                fragment.startAuthFlow()
            }
            1 -> {
                fragment.viewModel.navigateBack()
            }
            else -> {
                // The menu case needs a non-null anchor, so a null view throws here before any
                // menu is built.
                view!!
                fragment.requireActivity().let {
                    PowerMenuHelper(it, 0.6f).apply {
                        addItem(CustomPowerMenuItem(null, LocalizationManager.getLocalize("Menu.historyDeleteAll"), CustomPowerMenuItem.MenuItemType.EDIT))
                    }.create().run {
                        setOnMenuItemClickListener { _, item ->
                            fragment.viewModel.onPopUpItemClicked(item as CustomPowerMenuItem, 0)
                        }
                        showAsAnchorRightBottom(view)
                    }
                }
            }
        }
    }
}
