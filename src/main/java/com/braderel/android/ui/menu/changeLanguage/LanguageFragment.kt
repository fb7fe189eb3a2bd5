/*
 * Shows the language screen in Compose and handles the view model's effects. A LanguageChanged
 * effect switches the whole app to the chosen language, and every other effect goes to the base
 * fragment.
 */
package com.braderel.android.ui.menu.changeLanguage

import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.Composable
import androidx.core.os.LocaleListCompat
import androidx.fragment.app.viewModels
import app.language.HiltLanguageFragmentBase
import app.language.LanguageAction
import app.language.LanguageChanged
import app.language.LanguageEvent
import app.language.LanguageScreen
import app.language.LanguageUiState
import mvi.UiEffect
import app.hilt.profileedit.ProfileLambda

internal class LanguageFragment : HiltLanguageFragmentBase<LanguageAction, LanguageUiState, LanguageEvent, LanguageViewModel>() {
    override val viewModel: LanguageViewModel by viewModels()

    override fun onViewEffect(effect: UiEffect) {
        when (effect) {
            is LanguageChanged -> {
                val languageCode = effect.localizationLanguage.code
                // The code is read as a language tag, for example "en", and set as the locale list
                // for the whole app.
                AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(languageCode))
                // Runs only after the new app locale has been set.
                ProfileLambda(this, 5).invoke()
            }

            else -> {
                // Any effect other than LanguageChanged is left to the base fragment.
                super.onViewEffect(effect)
            }
        }
    }

    @Composable
    override fun ComposeContent(state: LanguageUiState, onEvent: (LanguageAction) -> Unit) {
        LanguageScreen(state, onEvent)
    }
}
