/*
 * Gives instance access to the three KeyEventTypeConstants values, storing nothing itself.
 */
package app.input.keys

class KeyEventTypes {
    val keyDown: KeyEventTypeConstants
        get() = KeyEventTypeConstants.keyDown
    val keyUp: KeyEventTypeConstants
        get() = KeyEventTypeConstants.keyUp
    val unknown: KeyEventTypeConstants
        get() = KeyEventTypeConstants.unknown
}
