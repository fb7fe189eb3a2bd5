/*
 * Turns a clicked language into a LanguageSelected action for onEvent, so it can be passed
 * wherever a plain (LocalizationLanguage) -> Unit callback is expected.
 */
package app.language

import com.braderel.domain.LocalizationLanguage

internal class LanguageSelectionMapper(
    private val onEvent: (LanguageAction) -> Unit,
) : (LocalizationLanguage) -> Unit {
    override operator fun invoke(language: LocalizationLanguage) {
        onEvent(
            LanguageSelected(
                selected = language,
            ),
        )
    }
}
