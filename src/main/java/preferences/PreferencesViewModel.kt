package preferences

import app.session.PreferenceManager
import com.braderel.android.core.BaseViewModel

/**
 * View model of the account migration notice (MigrationFragment). The view-model map builds it
 * with the preference manager alone.
 */
class PreferencesViewModel(
    private val preferenceManager: PreferenceManager
) : BaseViewModel()
