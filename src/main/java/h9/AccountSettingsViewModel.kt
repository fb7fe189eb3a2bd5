package h9

import app.session.PreferenceManager
import com.braderel.android.core.BaseViewModel

/**
 * ViewModel for account settings screen
 */
class AccountSettingsViewModel(val preferenceManager: PreferenceManager) : BaseViewModel()
