/*
 * Another data-free SearchEvent singleton; its toString gives just its name.
 */
package app.search.ui

data object OpenSpeechRecognition : SearchEvent()
