/*
 * Singleton paywall event for a tap on the terms button, with type-check equality, a constant hash
 * and its name as text.
 */
package app.paywall

object TermsButtonClicked : PayWallEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TermsButtonClicked) return false
        return true
    }
    override fun hashCode(): Int {
        var result = -1369299071
        return result
    }
    override fun toString(): String {
        return "TermsButtonClicked"
    }
}
