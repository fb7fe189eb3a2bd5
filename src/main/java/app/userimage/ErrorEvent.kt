/*
 * The upload-failure signal; the callback posts it inside a SingleEvent.
 */
package app.userimage

object ErrorEvent : UiEvent()
