/*
 * Exposes the KeyConstants entries as instance properties. Each getter reads the matching
 * KeyConstants member on every access, and the class holds no state of its own.
 */
package app.input.keys

class KeyCodes {
    val enter: KeyConstants
        get() = KeyConstants.enter
    val back: KeyConstants
        get() = KeyConstants.back
    val directionCenter: KeyConstants
        get() = KeyConstants.directionCenter
    val directionDown: KeyConstants
        get() = KeyConstants.directionDown
    val directionLeft: KeyConstants
        get() = KeyConstants.directionLeft
    val directionRight: KeyConstants
        get() = KeyConstants.directionRight
    val directionUp: KeyConstants
        get() = KeyConstants.directionUp
    val escape: KeyConstants
        get() = KeyConstants.escape
    /**
     * Enter and numPadEnter are separate constants, so code that accepts either Enter key must
     * check both.
     */
    val numPadEnter: KeyConstants
        get() = KeyConstants.numPadEnter
    val pageDown: KeyConstants
        get() = KeyConstants.pageDown
    val pageUp: KeyConstants
        get() = KeyConstants.pageUp
    val tab: KeyConstants
        get() = KeyConstants.tab
}
