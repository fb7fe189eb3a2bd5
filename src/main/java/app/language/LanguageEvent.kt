/*
 * Root type of one-off language screen effects, typed as UI effects.
 */
package app.language

import mvi.UiEffect

internal sealed class LanguageEvent : UiEffect
