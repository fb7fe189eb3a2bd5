/*
 * One-shot paywall effect carrying the text for an error dialog. Equality and hash depend only on
 * that message.
 */
package app.paywall

class ShowErrorDialog(val message: String) : PayWallEffect() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShowErrorDialog) return false
        if (message != other.message) return false
        return true
    }
    override fun hashCode(): Int {
        return message.hashCode()
    }
    override fun toString(): String {
        return "ShowErrorDialog(message=$message)"
    }
}
