/*
 * Singleton success marker; as an object, every reference compares equal.
 */
package app.userimage

object SuccessEvent : UiEvent()
