/*
 * Language action carrying the localization language the user picked.
 */
package app.language

import com.braderel.domain.LocalizationLanguage

internal data class LanguageSelected(
    val selected: LocalizationLanguage,
) : LanguageAction()
