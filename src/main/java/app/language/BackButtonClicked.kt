/*
 * Stateless language action signalling a back-button click.
 */
package app.language

internal data object BackButtonClicked : LanguageAction()
