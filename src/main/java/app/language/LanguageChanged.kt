/*
 * One-off language effect carrying the newly chosen localization language.
 */
package app.language

import com.braderel.domain.LocalizationLanguage

internal data class LanguageChanged(
    val localizationLanguage: LocalizationLanguage,
) : LanguageEvent()
