package com.braderel.android.ui.menu.changeLanguage

import com.braderel.domain.LocalizationLanguage
import app.callbacks5.CallbackDispatcher
import app.language.BackButtonClicked
import app.language.LanguageAction
import app.language.LanguageChanged
import app.language.LanguageEvent
import app.language.LanguageSelected
import app.language.LanguageUiState
import app.logging.FileUtils
import mvi.BaseMviViewModel
import app.repository.CategoryRepository
import app.session.PreferenceManager

internal class LanguageViewModel(
    private val homePageRepository: CategoryRepository,
    val preferenceManager: PreferenceManager,
    val fileUtils: FileUtils,
) : BaseMviViewModel<LanguageAction, LanguageUiState, LanguageEvent>() {

    init {
        setState {
            // If the saved code matches no LocalizationLanguage entry, the selection stays as it is.
            copy(selectedLanguage = LocalizationLanguage.entries.firstOrNull { it.code == preferenceManager.languageCode } ?: selectedLanguage)
        }
    }

    override val initialState: LanguageUiState get() = LanguageUiState()
    override fun handleEvent(event: LanguageAction) {
        when (event) {
            is BackButtonClicked -> {
                navigateBack()
            }

            is LanguageSelected -> {
                val language = event.selected
                // State is updated before the request, so the screen marks the choice at once.
                setState { copy(selectedLanguage = language) }

                // The received strings, the stored language code and the bundled strings of the new
                // language take effect, and LanguageChanged is sent, only after getLocalizations
                // succeeds. On error the selection returns to the saved language, and the
                // saved code and the app locale stay unchanged.
                sendRequest(
                    request = {
                        homePageRepository.getLocalizations()
                    },
                    onSuccess = { localizations ->
                        CallbackDispatcher(20, this, language).invoke(localizations)
                    },
                    onError = {
                        setState {
                            copy(selectedLanguage = LocalizationLanguage.entries.firstOrNull { it.code == preferenceManager.languageCode } ?: selectedLanguage)
                        }
                    },
                )
            }
        }
    }
}
