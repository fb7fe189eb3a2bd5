/*
 * Declares the language screen's view model, extending BaseViewModel and constructed with a
 * category repository and a preference manager.
 */
package app.language

import app.repository.CategoryRepository
import app.session.PreferenceManager
import com.braderel.android.core.BaseViewModel

internal class LanguageViewModel(
    homePageRepository: CategoryRepository,
    preferenceManager: PreferenceManager
) : BaseViewModel()
