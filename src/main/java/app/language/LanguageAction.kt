/*
 * Root type of the language screen's user actions, typed as UI events.
 */
package app.language

import mvi.UiEvent

internal sealed class LanguageAction : UiEvent
