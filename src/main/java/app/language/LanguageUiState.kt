/*
 * Screen state listing every localization language, with TR selected unless another value is
 * given.
 */
package app.language

import com.braderel.domain.LocalizationLanguage
import mvi.UiState

internal data class LanguageUiState(
    val languages: List<LocalizationLanguage> = LocalizationLanguage.entries,
    val selectedLanguage: LocalizationLanguage = LocalizationLanguage.TR,
) : UiState
