/*
 * Declares a BaseViewModel subclass that takes a PreferenceManager and adds no members.
 */
package app.detail

import app.session.PreferenceManager
import com.braderel.android.core.BaseViewModel

class CookingPreferenceViewModel(
    preferenceManager: PreferenceManager
) : BaseViewModel()
