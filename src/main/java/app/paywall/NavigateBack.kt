/*
 * Singleton paywall event for going back; equality is a type check, the hash a fixed constant, and
 * its text its name.
 */
package app.paywall

object NavigateBack : PayWallEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigateBack) return false
        return true
    }
    override fun hashCode(): Int {
        var result = -1307186837
        return result
    }
    override fun toString(): String {
        return "NavigateBack"
    }
}
